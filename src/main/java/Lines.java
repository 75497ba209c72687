/*
 * Holds one coloured bar that moves down 5 pixels per update and jumps back to the top once it
 * reaches 800. It can be recoloured at random from ten fixed colours.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class Lines {
    // HORIZONTAL LINES //
    Color c;
    Rectangle rect;

    public Lines(int x, int y, int width, int height, Color c) {
        rect = new Rectangle();
        rect.setBounds(x, y, width, height);
        this.c = c;
    }

    public Rectangle getRect() {
        return rect;
    }

    public void setrandcolor() {
        // The product lies in [0, 10), so the cast gives 0 to 9 and adding 1 makes every case
        // reachable. For example, 0.37 gives 3 + 1 = 4, which is orange.
        switch ((int) (Math.random() * 10) + 1) {
            case 1:
                c = Color.BLUE;
                break;
            case 2:
                c = Color.RED;
                break;
            case 3:
                c = Color.GRAY;
                break;
            case 4:
                c = Color.ORANGE;
                break;
            case 5:
                c = Color.PINK;
                break;
            case 6:
                c = Color.MAGENTA;
                break;
            case 7:
                c = Color.CYAN;
                break;
            case 8:
                c = Color.GREEN;
                break;
            case 9:
                c = Color.WHITE;
                break;
            case 10:
                c = Color.YELLOW;
                break;
        }
    }

    public void paint(Graphics g) {
        g.setColor(c);
        g.fillRect(rect.x, rect.y, rect.width, rect.height);
        g.setColor(Color.black);
        g.drawRect(rect.x, rect.y, rect.width, rect.height);
    }

    public void update() {
        // The += inside the argument moves rect.y before setLocation runs, and setLocation then
        // writes the same values.
        rect.setLocation(rect.x, rect.y+=5);
        // A bar at y 798 moves to 803 and is reset to 0. This does not keep its original spacing,
        // and it also resets x to 0.
        if(rect.y >= 800){rect.setLocation(0,0);}
    }
}
