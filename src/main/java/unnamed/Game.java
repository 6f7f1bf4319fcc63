package unnamed;

/**
 * The menu game: it builds its scene from the disc's slot table, one MenuScene for each playback
 * slot, the subtitles and the menu bar's controls.
 */
public class Game extends GameState {

    /**
     * Creates the game.
     * @param mode 0, 1 (with the status timer) or 2
     * @param table the disc's slot table
     */
    public Game(int mode, SlotDescriptor[] table) {
        this.mode = mode;
        handler = new MenuHandler(this);
        scene = new SceneController();
        scene.game = this;
        scene.descriptors = table;
        scene.onCreate();
        scene.loadSlots();
        menu = new Menu();
        int count = scene.slotsOfType((byte) 114).length;
        for (int i = 0; i < count; i++) {
            menu.add(new MenuScene(this, handler.options, handler, new int[] {96, 860}, 940, 1080));
        }
        subtitles = new Subtitles(handler, new String[] {"1/" + count});
        timeline = new Menu();
        timeline.add(subtitles);
        controls = new Menu();
        controls.add(MenuImages.mmPlayNor);
        controls.add(MenuImages.mmSsNor);
        controls.add(MenuImages.mmAudNor);
        controls.add(MenuImages.mmSubNor);
    }

    public SceneController getScene() {
        return scene;
    }

    /**
     * Returns the scroll position.
     * @return int
     */
    public int getPosition() {
        return scrollY;
    }

    public void setSceneState(int state) {
        sceneState = state;
        refreshDisplay();
    }

    public PlaybackHost getPlayback() {
        return getPlayer();
    }

    /**
     * Points the menu at the current slot.
     */
    public void updateGame() {
        menu.setIndex(ProgramRegisters.getIndex());
        refreshDisplay();
    }

    public StatusTimer getTimer() {
        return timer;
    }
}
