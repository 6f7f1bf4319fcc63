package unnamed;

/**
 * A slot that starts the transition sequence of the scene.
 */
public class StartTransitionSlot extends Slot {

    protected Game host;

    /**
     * Constructor for StartTransitionSlot.
     * @param context
     * @param descriptor
     */
    public StartTransitionSlot(Game context, SlotDescriptor descriptor) {
        super(context, descriptor);
        this.host = context;
    }

    /**
     * Creates the sequence.
     */
    public void startSequence() {
        host.getScene().showSlot(3, 8, getLastIndex());
    }

    /**
     * Finishes playback and closes the menu when the playback has ended.
     */
    public void finishPlayback() {
        super.finishPlayback();
        host.setSceneState(host.getSceneState());
        // The menu is closed and the host finished only when the current playable is a Playback
        // that has ended.
        if (host.getPlayback().getCurrentPlayable() instanceof Playback
        		&& ((Playback) host.getPlayback().getCurrentPlayable()).isEnded()) {
            SceneBase scene = host.getScene();
            if (scene.getCurrentMedia() instanceof Menu) {
                ((Menu) scene.getCurrentMedia()).close();
            }
            host.finish();
        }
    }

    /**
     * Method stopPlayback.
     */
    public void stopPlayback() {
        super.stopPlayback();
        host.getScene().getControls().reset();
    }

    /**
     * Advance to the next position.
     */
    public void advance() {
        // A present playable starts next. Otherwise a finished owner starts its next slot, and
        // failing that the host is deactivated and the base advance runs.
        if (getPlayable() != null) {
            prepareTransition();
            getPlayable().start();
        } else if (getOwner().isFinished()) {
            prepareTransition();
            getOwner().getNextSlot().start();
        } else {
            host.setActive(false);
            super.advance();
        }
    }

    /**
     * Method prepareTransition.
     */
    protected void prepareTransition() {
        // Pending work, media and timers are cleared before the game update and the state reset.
        clearPending();
        stopMedia();
        resetTimers();
        host.updateGame();
        host.resetState();
        if (host.getTimer() != null) {
            host.getTimer().reset();
        }
    }

    /**
     * Resets the host state before pausing.
     */
    public void pausePlayback() {
        // Host state is reset before the base pause runs.
        host.resetState();
        super.pausePlayback();
    }

}
