package unnamed;

/**
 * The state of the menu: its lists, subtitles and timer, its mode and language, and the flags
 * that playback sets.
 */
public class GameState {

    public Menu menu;
    public Menu controls;
    public Menu timeline;
    public Subtitles subtitles;
    public StatusTimer timer;

    protected SceneController scene;
    protected MenuHandler handler;
    protected int mode;
    protected Language language = Language.ENGLISH;
    protected boolean paused;
    protected boolean reset;
    protected boolean finished;
    protected boolean focused;
    protected int scrollY;
    protected int lastX;
    protected int lastY;
    protected int sceneState;

    public int getMode() {
        return mode;
    }

    public Language getLanguage() {
        return language;
    }

    public PlaybackHost getPlayer() {
        return PlayerProvider.getProvider();
    }

    public void setScrollY(int y) {
        scrollY = y;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    public void setLastX(int x) {
        lastX = x;
    }

    public void setLastY(int y) {
        lastY = y;
    }

    /**
     * Forgets the playable that plays.
     */
    public void clearPlayback() {
        getPlayer().setCurrentPlayable(null);
    }

    public void refreshDisplay() {
        handler.repaint();
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isReset() {
        return reset;
    }

    /**
     * Clears the position and focus; the scene is reset when it is next entered.
     */
    public void resetState() {
        scrollY = 0;
        lastX = 0;
        lastY = 0;
        focused = false;
        reset = true;
    }

    /**
     * Returns the position in list that stands for the current item of menu.
     * @param list
     * @param menu
     * @return int
     */
    public int findSlot(Menu list, Menu menu) {
        return Math.min(menu.index, list.size() - 1);
    }

    public int getSceneState() {
        return sceneState;
    }

    public void finish() {
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setActive(boolean active) {
        scene.setActive(active);
    }

    /**
     * Returns the playback slot after the current one.
     * @return Scene
     */
    public Scene getNextSlot() {
        return scene.getItem(scene.getCurrentHandle().getNextIndex());
    }
}
