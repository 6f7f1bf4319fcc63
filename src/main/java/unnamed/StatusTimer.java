package unnamed;

import java.awt.Graphics2D;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Draws the time since reset as h:mm:ss with the digit font.
 */
public class StatusTimer extends Widget {

    private long start = System.currentTimeMillis();

    /**
     * Creates the timer of mode 1; it becomes the game's timer.
     * @param scene
     * @param game
     */
    public StatusTimer(SceneController scene, GameState game) {
        super(scene.getHandler());
        left = 1700;
        top = 60;
        game.timer = this;
        // Drawn again each second, so the time on screen runs.
        new Timer(true).schedule(new TimerTask() {
            public void run() {
                repaint();
            }
        }, 1000, 1000);
    }

    public void reset() {
        start = System.currentTimeMillis();
        repaint();
    }

    public int getHeight() {
        return GlyphFont.font.getLineHeight();
    }

    /**
     * Returns the time since reset as h:mm:ss.
     * @return String
     */
    public String getText() {
        long seconds = (System.currentTimeMillis() - start) / 1000;
        StringBuffer text = new StringBuffer().append(seconds / 3600).append(':');
        text.append(seconds / 60 % 60 < 10 ? "0" : "").append(seconds / 60 % 60).append(':');
        return text.append(seconds % 60 < 10 ? "0" : "").append(seconds % 60).toString();
    }

    public void paint(Graphics2D g) {
        GlyphFont.font.draw(g, getText(), left, top);
    }
}
