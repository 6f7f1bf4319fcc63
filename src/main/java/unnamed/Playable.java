package unnamed;

/**
 * Something that can be played.
 */
public interface Playable {

    int getIndicatorCount();

    int getX();

    int getY();

    boolean isFocused();

    int getNextIndex();

    void start();
}
