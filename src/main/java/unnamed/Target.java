package unnamed;

/**
 * A selection target: a position in the slot table.
 */
public class Target {

    private int index;

    public Target(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Points the target back at the first position.
     */
    public void reset() {
        index = 0;
    }
}
