/*
 * Keeps the focus point, focus flag, playing menu and current playable in plain fields with no
 * checks, so each getter returns the last value set, or null, 0 or false before any is set.
 */
package unnamed;

/**
 * The player's state kept in memory.
 */
public class PlaybackHostImpl implements PlaybackHost {

    private int focusX;
    private int focusY;
    private boolean focused;
    private Menu media;
    private Playable playable;

    public void setFocusX(int x) {
        focusX = x;
    }

    public void setFocusY(int y) {
        focusY = y;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public int getFocusY() {
        return focusY;
    }

    public boolean isFocused() {
        return focused;
    }

    public Object getCurrentMedia() {
        return media;
    }

    public void play(Menu menu) {
        // play(null) clears the media, which is how Menu.close stops a menu that is playing.
        media = menu;
    }

    public Playable getCurrentPlayable() {
        return playable;
    }

    public void setCurrentPlayable(Playable playable) {
        this.playable = playable;
    }
}
