package unnamed;

/**
 * Lays out a set of widgets.
 */
public abstract class ItemLayout extends LayoutBase {

    /**
     * items and the four arrays are parallel, so index i of each array belongs to items[i].
     */
    protected Widget items[];
    
    /**
     * The x positions.
     */
    protected int[] xPositions;

    /**
     * The y positions.
     */
    protected int[] yPositions;

    /**
     * The widths.
     */
    protected int[] widths;

    /**
     * The heights.
     */
    protected int[] heights;

    public abstract void layout(Screen root, Widget[] items);
    
    
    public abstract void refresh();
    
    
    /**
     * Applies the stored positions and sizes to the items.
     */
    public void applyPositions() {
        // Scrollers and WrappedText take their width from widths and their height from heights.
        // Groups and Decorations keep their size, and any other item must be a Sprite and is only
        // refreshed.
        for (int i = 0; i < items.length; i++) {
            Widget item = items[i];
            if (items[i] instanceof Scroller) {
                Scroller scroller = (Scroller) item;
                scroller.setWidth(widths[i]);
                scroller.setHeight(heights[i]);
            } else if (!(items[i] instanceof Group)) {
                if (items[i] instanceof Decoration) {
                    // A Decoration keeps its size and is only moved.
                } else if (items[i] instanceof WrappedText) {
                    WrappedText description = (WrappedText) items[i];
                    description.setWidth(widths[i]);
                    description.setHeight(heights[i]);
                } else {
                    ((Sprite) item).refresh();
                }
            }
            // Every item, Groups included, is moved as the last step.
            item.setPosition(xPositions[i], yPositions[i]);
        }
    }

}
