/*
 * Opens an 800 by 800 window that exits on close, adds the game panel, shows it, and then calls
 * the sound's music method.
 */
import javax.swing.JFrame;

public class Main extends JFrame {
    Sound sound = new Sound();
    public Main() {
        setSize(800, 800);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setTitle("EPILEPSY");
        add(new Game());
        setLocation(200, 0);
        setVisible(true);
        sound.music();
    }

    public static void main(String[] args) {
        new Main();

    }
}
