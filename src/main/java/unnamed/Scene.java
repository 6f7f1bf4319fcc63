package unnamed;

/**
 * A playable slot with a position and a focus.
 */
public interface Scene extends Playable {

    boolean isVisible();

    void advance();

    void setX(int x);

    void setY(int y);

    void setFocused(boolean focused);
}
