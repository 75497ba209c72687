import java.awt.Color;

public class Cube extends Lines {
    // FALLING CUBES //
    int speed;

    public Cube(int y, int x, int width, int height) {
        super(x, y, width, height, Color.WHITE);
        // Each cube falls at its own speed of 2 to 5 pixels a tick, so they don't arrive as one row.
        speed = (int) (Math.random() * 4) + 2;
    }

    public void update() {
        rect.y += speed;
        // Past the bottom the cube comes back just above the top at a new random column.
        if(rect.y >= 800){rect.setLocation((int) (Math.random() * 800), -rect.height);}
    }
}
