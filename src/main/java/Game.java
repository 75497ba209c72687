/*
 * Runs the game as a Swing panel driven by a Timer that calls update and then repaint on each
 * tick. The update method scores the tick, cycles the background hue, and moves the cubes, player
 * and lines while alive. It then tests the player's hitbox against the cubes and clears alive on a
 * hit. The paint method draws the background, lines, cubes and player, then either the game-over
 * box or the running score. Pressing space while dead resets the cubes and score and sets alive
 * again.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

class Game extends JPanel implements ActionListener, KeyListener, MouseListener {
    Cubes cubes;
    LinesInBackground lines;
    CubePlayer player;
    /**
     * Only bright gets a value here; the constructor zeroes hue and sat. Paint reads hue but not
     * sat or bright.
     */
    float hue, sat, bright = 0;
    private boolean alive;
    private int score;
    Font menufont;

    public Game() {
        sat = hue = 0;
        score = 0;
        menufont = new Font("ROMAN_BASELINE", Font.BOLD, 30);
        alive = true;
        // A Swing Timer fires on the event dispatch thread, so update, paint and keyPressed all
        // touch alive and score from that one thread.
        Timer time = new Timer(12, this);
        this.addKeyListener(this);
        // The panel must be focusable or keyPressed never receives the space key.
        this.setFocusable(true);
        this.setCursor(null);
        cubes = new Cubes(50);
        lines = new LinesInBackground(15);
        player = new CubePlayer(390, 650);
        time.start();
        // A new ARGB image starts fully transparent, so this cursor hides the pointer over the
        // panel.
        BufferedImage cursorImg = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
        Cursor blankCursor = Toolkit.getDefaultToolkit().createCustomCursor(cursorImg, new Point(0, 0), "blank cursor");
        this.setCursor(blankCursor);
    }

    private void update() {
        if (alive) {
            // The score grows by one per tick and is shown divided by ten, so 250 ticks display as
            // 25.
            score++;
        }
        // With steps of 0.001, hue wraps back to 0 after about 1000 ticks.
        if (hue >= 1) {
            hue = 0;
            sat = 0;
            bright = 0;
        } else {
            hue += 0.001f;
            sat += 0.001f;
            bright += 0.001f;
        }

        if (alive) {
            cubes.update();
            // Pointer x is turned into the panel's coordinates, and y stays fixed at 650.
            Point mouse = MouseInfo.getPointerInfo().getLocation();
            SwingUtilities.convertPointFromScreen(mouse, this);
            player.SetPos(mouse.x, 650);
            // The hitbox moves after SetPos, so collision uses the position painted this tick.
            player.update();
            lines.update();
        }
        // This runs even when already dead; the cubes no longer move then, so alive stays false
        // until space is pressed.
        if (cubes.collision(player.getRect()))
            alive = false;
    }


    public void paint(Graphics g) {

        // Only the hue changes over time; saturation and brightness are fixed at 0.8.
        g.setColor(Color.getHSBColor(hue, 0.8f, 0.8f));
        g.fillRect(0, 0, 800, 800);
        lines.draw(g);
        cubes.paint(g);
        player.paint(g);


        if (!alive) {
            g.setFont(menufont);
            g.setColor(Color.PINK);
            g.fillRect(100, 20, 600, 300);
            g.setColor(Color.RED);
            g.drawRect(100, 20, 600, 300);
            g.setColor(Color.GRAY);
            g.drawString("Game Over", 260, 100);
            g.drawString("Score: " + score / 10, 260, 130);
            g.drawString("Press \"Space\" to start over", 260, 160);
        } else {
            g.setFont(menufont);
            g.setColor(Color.GRAY);
            g.drawString("SCORE: " + score / 10, 320, 720);
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {

    }

    @Override
    public void mouseExited(MouseEvent e) {

    }

    @Override
    public void mousePressed(MouseEvent e) {

    }

    @Override
    public void mouseReleased(MouseEvent e) {

    }


    @Override
    public void keyPressed(KeyEvent E) {
        // Space only has an effect after a collision; hue and the lines keep their current state.
        if (E.getKeyCode() == KeyEvent.VK_SPACE && !alive) {
            alive = true;
            cubes.resetcubes();
            score = 0;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
    }

    @Override
    public void keyTyped(KeyEvent e) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        update();
        repaint();
    }
}
