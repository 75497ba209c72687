/*
 * Checks that Sound.music leaves an open, running clip. Its frame length must match a fresh read
 * of /music.wav, which shows the whole file was loaded.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;

class SoundTest {

    @Test
    void musicLoopsThePlaceholderOnAnOpenClip() throws Exception {
        Sound sound = new Sound();
        sound.music();
        try {
            assertTrue(sound.clip.isOpen());
            // The clip reports running once its playback thread has started.
            for (int wait = 0; wait < 100 && !sound.clip.isRunning(); wait++) Thread.sleep(10);
            assertTrue(sound.clip.isRunning());
            // Reads the resource again independently, so the two frame lengths are compared
            // between separate streams.
            assertEquals(AudioSystem.getAudioInputStream(Sound.class.getResource("/music.wav")).getFrameLength(),
                    sound.clip.getFrameLength());
        } finally {
            sound.clip.close();
        }
    }
}
