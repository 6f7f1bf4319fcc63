package unnamed;

/**
 * The slot of types 15 and 112, and of 104 to 107 in mode 1, in the disc's slot table; it plays
 * as a plain slot.
 */
public class NullSlot extends Slot {

    public NullSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
