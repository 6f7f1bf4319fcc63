package unnamed;

/**
 * The slot of type 102 in the disc's slot table; it plays as a plain slot.
 */
public class ChoiceSlot extends Slot {

    public ChoiceSlot(GameState owner, SlotDescriptor descriptor, SceneController controller) {
        super(owner, descriptor);
    }
}
