package unnamed;

/**
 * A widget that keeps its size in a layout.
 */
public class Decoration extends Widget {

    public Decoration(Handler handler) {
        super(handler);
    }
}
