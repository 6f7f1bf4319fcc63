package unnamed;

/**
 * The player's state as the menu sees it.
 */
public interface PlaybackHost {

    void setFocusX(int x);

    void setFocusY(int y);

    void setFocused(boolean focused);

    int getFocusY();

    boolean isFocused();

    /**
     * Returns the media that plays, or null.
     * @return Object
     */
    Object getCurrentMedia();

    /**
     * Plays the given menu; null stops the media.
     * @param menu
     */
    void play(Menu menu);

    Playable getCurrentPlayable();

    void setCurrentPlayable(Playable playable);
}
