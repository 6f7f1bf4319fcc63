package unnamed;

/**
 * A group of sprites placed relative to it. The screens draw their glyphs in list order, so the
 * layer is not kept.
 */
public class Group extends Widget {

    protected int width;
    protected int height;

    public Group(Handler handler, int x, int y, int width, int height, int layer) {
        super(handler);
        left = x;
        top = y;
        this.width = width;
        this.height = height;
    }
}
