package unnamed;

/**
 * Moves on to the next slot when a playback slot finishes.
 */
public class FinishListener implements SlotVisitor {

    private final SceneController controller;

    public FinishListener(SceneController controller) {
        this.controller = controller;
    }

    public void visit(Slot slot) {
        controller.refreshAll();
    }
}
