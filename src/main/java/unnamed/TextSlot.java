package unnamed;

/**
 * The slot of type 17 in the disc's slot table; it plays as a plain slot.
 */
public class TextSlot extends Slot {

    public TextSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
