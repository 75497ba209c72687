/*
 * Drives the game's classes directly: actionPerformed(null) stands in for one timer tick,
 * synthetic KeyEvents stand in for key presses, and paint output goes to a DebugGraphics whose log
 * records each drawn string. Tests that touch Swing state run on the event thread through
 * invokeAndWait.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DebugGraphics;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GameTest {

    /** Paints the game into an image and returns the strings it drew; box tells if the Game Over box is there. */
    private static String paint(Game game, boolean[] box) {
        // The 800 by 800 image matches the field size, so the pixel at (110, 300) sits where the
        // Game Over box is painted pink.
        BufferedImage image = new BufferedImage(800, 800, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log stream is static, so every DebugGraphics writes here, and LOG_OPTION logs each
        // drawString with its text in quotes, which is why the checks search for "\"SCORE: 1\"".
        DebugGraphics.setLogStream(new PrintStream(log));
        DebugGraphics graphics = new DebugGraphics(image.createGraphics());
        graphics.setDebugOptions(DebugGraphics.LOG_OPTION);
        game.paint(graphics);
        box[0] = image.getRGB(110, 300) == Color.PINK.getRGB();
        return log.toString();
    }

    private static void press(Game game, int key) {
        game.keyPressed(new KeyEvent(game, KeyEvent.KEY_PRESSED, 0, 0, key, ' '));
    }

    @Test
    void startShowsTheGameAndTheBallFollowsThePointer() throws Exception {
        Main main = new Main();
        try {
            assertEquals("EPILEPSY", main.getTitle());
            Game game = (Game) main.getContentPane().getComponent(0);
            assertTrue(game.isShowing());
            Point panel = game.getLocationOnScreen();
            // Moves the real pointer, so this test needs a display. waitForIdle lets the move
            // event reach the panel before the tick reads it.
            new Robot().mouseMove(panel.x + 300, panel.y + 400);
            new Robot().waitForIdle();
            SwingUtilities.invokeAndWait(() -> {
                game.actionPerformed(null);
                // With the pointer at panel x 300, the test expects the ball's rectangle to land
                // at x 302.
                assertEquals(302, game.player.getRect().x);
            });
        } finally {
            // Closes Main's looping clip before dispose, so the music stops along with the window.
            main.sound.clip.close();
            main.dispose();
        }
    }

    @Test
    void setPosPastTheFieldKeepsTheBallAt775() {
        CubePlayer player = new CubePlayer(390, 650);
        player.SetPos(900, 650);
        assertEquals(775, player.XPos);
        // A second call with the same out-of-range x checks that the clamp at 775 holds steady.
        player.SetPos(900, 650);
        assertEquals(775, player.XPos);
    }

    @Test
    void cubesFallAtStaggeredSpeedsComeBackAndCollide() {
        Cubes cubes = new Cubes(50);
        Set<Integer> starts = new HashSet<>();
        cubes.update();
        for (int i = 0; i < 50; i++) starts.add(cubes.getRects(i).y);
        assertTrue(starts.size() > 1, "all cubes fall at one speed");
        Rectangle cube = cubes.getRects(0);
        int lowest = cube.y;
        // Follows cube 0 until its y drops, meaning it wrapped. Each step is at most 5, so the
        // last y before the jump is at least 795.
        for (int tick = 0; tick < 1000 && cube.y >= lowest; tick++) {
            lowest = cube.y;
            cubes.update();
        }
        assertTrue(lowest >= 795 && cube.y == -50, "came back from " + lowest + " to " + cube.y);
        assertTrue(cubes.collision(new Rectangle(cube.x + 20, cube.y + 20, 8, 8)));
        assertFalse(cubes.collision(new Rectangle(0, 2000, 8, 8)));
    }

    @Test
    void hitEndsTheGameAndSpaceStartsOver() throws Exception {
        Game game = new Game();
        SwingUtilities.invokeAndWait(() -> {
            boolean[] box = new boolean[1];
            for (int i = 0; i < 15; i++) game.actionPerformed(null);
            press(game, KeyEvent.VK_SPACE);
            assertTrue(paint(game, box).contains("\"SCORE: 1\""));
            assertFalse(box[0]);

            // Every cube becomes a 3000-wide band from y 600 to 700, so the next tick hits the
            // ball wherever it is horizontally.
            for (int i = 0; i < 50; i++) game.cubes.getRects(i).setBounds(-1000, 600, 3000, 100);
            game.actionPerformed(null);
            assertTrue(paint(game, box).contains("\"Game Over\""));
            assertTrue(box[0]);

            // Space after Game Over resets the game: score 0, and neither the text nor the pink
            // box is drawn.
            press(game, KeyEvent.VK_SPACE);
            String drawn = paint(game, box);
            assertTrue(drawn.contains("\"SCORE: 0\"") && !drawn.contains("Game Over"));
            assertFalse(box[0]);
        });
    }

    @Test
    void backgroundBarsMoveDownAndWrapAt800() {
        LinesInBackground lines = new LinesInBackground(15);
        Rectangle bar = lines.rects[0].getRect();
        lines.update();
        assertEquals(5, bar.y);
        // 160 ticks of 5 pixels add up to 800, so bar 0 comes back to y 0.
        for (int tick = 1; tick < 160; tick++) lines.update();
        assertEquals(0, bar.y);
    }
}
