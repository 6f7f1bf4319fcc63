package unnamed;

/**
 * The slot of type 5, and of the types no other slot takes, in the disc's slot table; it plays
 * as a plain slot.
 */
public class DefaultSlot extends Slot {

    public DefaultSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
