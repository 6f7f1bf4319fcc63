package unnamed;

/**
 * Something that can be played.
 */
public interface Playable {

    int getIndicatorCount();

    int getX();

    boolean isFocused();

    int getNextIndex();

    void start();
}
