package unnamed;

/**
 * A slot of the disc's slot table: its descriptor, its saved position and focus, and the playback
 * it plays.
 */
public class Slot implements Scene {

    protected GameState owner;
    protected SlotDescriptor descriptor;
    protected SlotVisitor listener;
    protected Playback playable;
    protected int x;
    protected int y;
    protected boolean focused;
    protected boolean visible;

    public Slot(GameState owner, SlotDescriptor descriptor) {
        this.owner = owner;
        this.descriptor = descriptor;
    }

    public SlotDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Sets the listener called when the playback finishes.
     * @param listener
     */
    public void setListener(SlotVisitor listener) {
        this.listener = listener;
    }

    public GameState getOwner() {
        return owner;
    }

    /**
     * Returns the playback, or null before the slot starts and after it stops.
     * @return Playback
     */
    public Playback getPlayable() {
        return playable;
    }

    /**
     * Returns the index of the playback slot last shown.
     * @return int
     */
    public int getLastIndex() {
        return ProgramRegisters.getIndex();
    }

    /**
     * One indicator glyph for each playback slot of the scene.
     */
    public int getIndicatorCount() {
        return owner.scene.getLastIndex() + 1;
    }

    /**
     * The next playback index, 0 after the last.
     */
    public int getNextIndex() {
        return (descriptor.getIndex() + 1) % getIndicatorCount();
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    /**
     * Clears the saved position and focus.
     */
    public void resetState() {
        x = 0;
        y = 0;
        focused = false;
    }

    /**
     * Shows the slot and plays it.
     */
    public void start() {
        visible = true;
        owner.paused = false;
        if (playable == null) {
            playable = new Playback(this);
        }
        playable.start();
    }

    /**
     * Moves to the next position.
     */
    public void advance() {
        x++;
    }

    /**
     * Ends the playback and calls the listener.
     */
    public void finishPlayback() {
        if (playable != null) {
            playable.ended = true;
        }
        if (listener != null) {
            listener.visit(this);
        }
    }

    public void stopPlayback() {
        owner.clearPlayback();
        playable = null;
        visible = false;
    }

    public void pausePlayback() {
        owner.paused = true;
    }

    public void clearPending() {
        ProgramRegisters.setForced(false);
    }

    public void stopMedia() {
        owner.getPlayer().play(null);
    }

    /**
     * Restarts the clock of the playback.
     */
    public void resetTimers() {
        if (playable != null) {
            playable.startTime = System.currentTimeMillis();
        }
    }
}
