package unnamed;

/**
 * Pairs a target with an index.
 */
public class TargetSlot {

    public InputEvent target;
    
    public int index;
    
    public boolean done;

    /**
     * Constructor for TargetSlot.
     * @param target
     * @param index
     */
    public TargetSlot(InputEvent target, int index) {
        // New pairs start out not done, and all fields remain public and mutable.
        this.target = target;
        this.index = index;
        done = false;
    }

}
