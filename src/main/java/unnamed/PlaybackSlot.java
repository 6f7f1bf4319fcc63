package unnamed;

import org.bluray.system.RegisterAccess;

/**
 * A slot that plays one scene. It owns the block of six registers at registerBase.
 */
public class PlaybackSlot extends Slot {

    protected SceneController controller;
    protected int registerBase;

    public PlaybackSlot(GameState owner, SlotDescriptor descriptor, SceneController controller,
            int registerBase) {
        super(owner, descriptor);
        this.controller = controller;
        this.registerBase = registerBase;
    }

    /**
     * Plays the scene. Its idle register no longer holds -1.
     */
    public void start() {
        super.start();
        RegisterAccess.getInstance().setGPR(registerBase + controller.idleOffset, 0);
    }
}
