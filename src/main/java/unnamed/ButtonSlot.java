package unnamed;

/**
 * The slot of types 7, 13 and 23 in the disc's slot table; it plays as a plain slot.
 */
public class ButtonSlot extends Slot {

    public ButtonSlot(GameState owner, SlotDescriptor descriptor, SceneController controller) {
        super(owner, descriptor);
    }
}
