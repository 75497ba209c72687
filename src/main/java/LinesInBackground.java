/*
 * Builds count full-width, 10-pixel white bars spaced evenly over 800 pixels. On every 20th update
 * it recolours all of them, then moves each one. The draw method paints them in array order.
 */
import java.awt.Color;
import java.awt.Graphics;

public class LinesInBackground {
    Lines[] rects;
    private int count;
    private int time = 0;

    public LinesInBackground(int count) {
        this.count = count;
        rects = new Lines[count];
        for (int i = 0; i < count; i++) {
            // With 15 bars, bar 1 starts at 1/15 of 800, which is 53 after truncation.
            rects[i] = new Lines(0, (int) (((double) i / count) * 800), 800, 10, Color.WHITE);
        }
    }

    public void update() {
        time += 1;
        if (time % 20 == 0)
            for (int i = 0; i < count; i++) {
                rects[i].setrandcolor();
            }
        for (int i = 0; i < count; i++) {
            rects[i].update();
        }
    }

    public void draw(Graphics g) {
        for (int i = 0; i < count; i++) {
            rects[i].paint(g);
        }
    }

}
