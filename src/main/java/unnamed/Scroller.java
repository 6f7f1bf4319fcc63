package unnamed;

/**
 * A scrolled area whose size the layout sets.
 */
public class Scroller extends Widget {

    protected int width;
    protected int height;

    public Scroller(Handler handler) {
        super(handler);
    }

    public void setWidth(int width) {
        this.width = width;
        repaint();
    }

    public void setHeight(int height) {
        this.height = height;
        repaint();
    }
}
