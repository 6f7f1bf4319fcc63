package unnamed;

/**
 * What a widget needs from its owner.
 */
public interface Handler {

    /**
     * Draws the owner again.
     */
    void repaint();

    /**
     * Sets the input mode: 0 lets only ENTER through.
     * @param mode
     */
    void setMode(int mode);
}
