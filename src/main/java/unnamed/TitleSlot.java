package unnamed;

/**
 * The slot of type 28 in the disc's slot table; it plays as a plain slot.
 */
public class TitleSlot extends Slot {

    public TitleSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
