package unnamed;

import java.util.ArrayList;

/**
 * A list of items with a current index and a selection.
 */
public class Menu {

    protected ArrayList items = new ArrayList();
    protected int index;
    protected int selection;

    public void add(Object item) {
        items.add(item);
    }

    public int size() {
        return items.size();
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSelection(int selection) {
        this.selection = selection;
    }

    /**
     * Returns the item at the index, or null when there is none.
     * @return Object
     */
    public Object getCurrent() {
        return index < items.size() ? items.get(index) : null;
    }

    /**
     * Stops the menu when it is the media that plays.
     */
    public void close() {
        if (PlayerProvider.getProvider().getCurrentMedia() == this) {
            PlayerProvider.getProvider().play(null);
        }
    }

    public void reset() {
        index = 0;
        selection = 0;
    }
}
