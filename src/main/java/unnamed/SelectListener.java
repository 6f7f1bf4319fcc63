package unnamed;

/**
 * Invalidates the saved state when an audio slot is chosen.
 */
public class SelectListener implements SlotVisitor {

    private final SceneController controller;

    public SelectListener(SceneController controller) {
        this.controller = controller;
    }

    public void visit(Slot slot) {
        controller.markDirty();
    }
}
