package unnamed;

/**
 * The slot of type 111, the popup in the disc's slot table; it plays as a plain slot.
 */
public class PopupSlot extends Slot {

    public PopupSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
