package unnamed;

/**
 * Moves widgets when a menu scene opens. This base only draws the screen again.
 */
public class ScreenHandler {

    protected MenuScreenHandler host;

    public ScreenHandler(MenuScreenHandler host) {
        this.host = host;
    }

    public void refreshStartPosition() {
        host.repaint();
    }

    public void updateSubtitlePosition() {
        host.repaint();
    }
}
