package unnamed;

import java.awt.Graphics2D;

/**
 * Something drawn by its handler: a position and a visibility. A bare widget draws nothing.
 */
public class Widget {

    public int left;
    public int top;
    protected boolean visible = true;
    protected Handler handler;

    public Widget(Handler handler) {
        this.handler = handler;
    }

    public void setPosition(int x, int y) {
        left = x;
        top = y;
        repaint();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        repaint();
    }

    public void paint(Graphics2D g) {
    }

    public void repaint() {
        if (handler != null) {
            handler.repaint();
        }
    }
}
