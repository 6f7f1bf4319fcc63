package unnamed;

/**
 * The slot of types 61 and 63 in the disc's slot table; it plays as a plain slot.
 */
public class LoopSlot extends Slot {

    public LoopSlot(GameState owner, SlotDescriptor descriptor, SceneController controller) {
        super(owner, descriptor);
    }
}
