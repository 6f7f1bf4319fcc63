package unnamed;

/**
 * A key press.
 */
public class InputEvent {

    private final int keyCode;

    public InputEvent(int keyCode) {
        this.keyCode = keyCode;
    }

    /**
     * Returns the key, one of java.awt.event.KeyEvent's VK_ codes.
     * @return int
     */
    public int getKeyCode() {
        return keyCode;
    }
}
