package unnamed;

/**
 * An audio stream. Starting it makes its language the game's.
 */
public class AudioSlot extends Slot {

    public AudioSlot(GameState owner, SlotDescriptor descriptor) {
        super(owner, descriptor);
    }

    public void start() {
        owner.language = descriptor.getLanguage();
        if (listener != null) {
            listener.visit(this);
        }
    }
}
