package unnamed;

/**
 * The slot of type 8 in the disc's slot table; it plays as a plain slot.
 */
public class StillSlot extends Slot {

    public StillSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
