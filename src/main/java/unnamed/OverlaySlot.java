package unnamed;

/**
 * The slot of type 24 in the disc's slot table; it plays as a plain slot.
 */
public class OverlaySlot extends Slot {

    public OverlaySlot(GameState owner, SlotDescriptor descriptor, SceneController controller) {
        super(owner, descriptor);
    }
}
