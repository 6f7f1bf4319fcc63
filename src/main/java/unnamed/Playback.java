package unnamed;

/**
 * The playing item of a slot.
 */
public class Playback implements Playable {

    protected final Slot slot;
    protected boolean ended;
    protected long startTime;

    public Playback(Slot slot) {
        this.slot = slot;
    }

    public boolean isEnded() {
        return ended;
    }

    /**
     * Plays from the start: the player's current playable becomes this one.
     */
    public void start() {
        ended = false;
        startTime = System.currentTimeMillis();
        slot.owner.getPlayer().setCurrentPlayable(this);
    }

    public int getIndicatorCount() {
        return slot.getIndicatorCount();
    }

    public int getX() {
        return slot.getX();
    }

    public int getY() {
        return slot.getY();
    }

    public boolean isFocused() {
        return slot.isFocused();
    }

    public int getNextIndex() {
        return slot.getNextIndex();
    }
}
