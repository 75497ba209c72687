/*
 * Keeps a fixed-size array of Cube objects and moves them together. Each update call updates every
 * cube and, on every 20th call, recolours all of them. The collision method reports whether any
 * cube's rectangle overlaps a given rectangle.
 */
import java.awt.Graphics;
import java.awt.Rectangle;

public class Cubes {
    Cube[] cubies;
    int count;
    private int time = 0;

    public Cubes(int count) {
        this.count = count;
        cubies = new Cube[count];
        for (int i = 0; i < count; i++) {
            cubies[i] = new Cube(-50, (int) (Math.random() * 800), 50, 50);
        }
    }

    /**
     * Replaces every cube with a new one built as in the constructor. The time counter is not
     * reset, so the recolour cadence carries on across restarts.
     */
    public void resetcubes(){
        for (int i = 0; i < count; i++) {
            cubies[i] = new Cube(-50, (int) (Math.random() * 800), 50, 50);
        }
    }
    /**
     * i must lie between 0 and count-1.
     */
    public Rectangle getRects(int i) {
        return cubies[i].rect;
    }

    public void update() {
        time++;
        for (int i = 0; i < count; i++) {
            cubies[i].update();
        }
        // This is true on calls 20, 40, 60 and so on, and the recolour happens after that tick's
        // cube updates.
        if (time % 20 == 0)
            for (int i = 0; i < count; i++) {
                cubies[i].setrandcolor();
            }
    }

    /**
     * Returns on the first overlap found; with a count of zero it returns false.
     */
    public Boolean collision(Rectangle plyr) {
        for (int i = 0; i < count; i++) {
            if (cubies[i].getRect().intersects(plyr)) return true;
        }
        return false;
    }

    public void paint(Graphics g) {
        for (int i = 0; i < count; i++) {
            cubies[i].paint(g);
        }
    }
}
