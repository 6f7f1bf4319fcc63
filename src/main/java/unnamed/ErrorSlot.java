package unnamed;

/**
 * The slot of types 3, 14 and 110 in the disc's slot table; it plays as a plain slot.
 */
public class ErrorSlot extends Slot {

    public ErrorSlot(SceneController controller, GameState owner, SlotDescriptor descriptor,
            SlotDescriptor source) {
        super(owner, descriptor);
    }
}
