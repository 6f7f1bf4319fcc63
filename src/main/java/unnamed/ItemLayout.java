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
    protected int[] xArray;

    /**
     * The y positions.
     */
    protected int[] vPositions;

    /**
     * The widths.
     */
    protected int[] hPositions;

    /**
     * The heights.
     */
    protected int[] vSizes;

    public abstract void layout(Screen root, Widget[] items);
    
    
    public abstract void refresh();
    
    
    /**
     * Applies the stored positions and sizes to the items.
     */
    public void applyPositions() {
        // Scrollers and WrappedText take their width from hPositions and their height from vSizes.
        // Groups and Decorations keep their size, and any other item must be a Sprite and is only
        // refreshed.
        for (int i = 0; i < items.length; i++) {
            Widget item = items[i];
            if (items[i] instanceof Scroller) {
                Scroller scroller = (Scroller) item;
                scroller.setWidth(hPositions[i]);
                scroller.setHeight(vSizes[i]);
            } else if (!(items[i] instanceof Group)) {
                if (items[i] instanceof Decoration) {
                    // A Decoration keeps its size and is only moved.
                } else if (items[i] instanceof WrappedText) {
                    WrappedText description = (WrappedText) items[i];
                    description.setWidth(hPositions[i]);
                    description.setHeight(vSizes[i]);
                } else {
                    ((Sprite) item).refresh();
                }
            }
            // Every item, Groups included, is moved as the last step.
            item.setPosition(xArray[i], vPositions[i]);
        }
    }

}
