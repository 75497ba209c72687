import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class CubePlayer {

    int XPos, YPos;
    Rectangle hitbox;

    public CubePlayer(int x, int y) {
        XPos = x;
        YPos = y;
        // Hitbox is 8 by 8 pixels, smaller than the 10 pixel circle that paint draws.
        hitbox = new Rectangle(XPos + 2, YPos + 2, 8, 8);
    }

    public void paint(Graphics g) {
        g.setColor(Color.DARK_GRAY);
        g.fillOval(XPos, YPos, 10, 10);
    }

    public Rectangle getRect() {
        return hitbox;
    }

    public void update() {
        // The hitbox only follows the position when this runs, so Game calls it after SetPos.
        hitbox.setLocation(XPos + 2, YPos + 2);
    }

    public void SetPos(int x, int y) {
        if(x <= 800) XPos = x;
        else XPos = 790 - 15;
        YPos = y;
    }
}
