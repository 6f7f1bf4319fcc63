package unnamed;

/**
 * The slot of types 104 to 107 in modes 0 and 2 in the disc's slot table; it plays as a plain slot.
 */
public class ResumeSlot extends Slot {

    public ResumeSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }
}
