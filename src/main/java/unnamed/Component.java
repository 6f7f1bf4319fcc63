package unnamed;

import java.awt.Graphics2D;

/**
 * A widget with bounds that draws its own content.
 */
public abstract class Component extends Widget {

    public int right;
    public int bottom;

    public Component(Handler handler, int width, int height) {
        super(handler);
        right = width;
        bottom = height;
    }

    public void paint(Graphics2D g) {
        paintContent(g);
    }

    protected abstract void paintContent(Graphics2D g);
}
