package unnamed;

/**
 * The slot of type 109 in the disc's slot table; it plays as a plain slot.
 */
public class MenuSlot extends Slot {

    public MenuSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
