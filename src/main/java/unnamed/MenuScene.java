package unnamed;

/**
 * The menu page of one playback slot. When it opens, its updater moves the subtitles: the
 * TimerUpdater in mode 1, else the SubtitleUpdater.
 */
public class MenuScene {

    protected Game game;
    /** Where the subtitles go while the scene shows. */
    protected int[] position;
    protected ConfirmationMenu options;
    protected Target target = new Target(0);
    protected int start;
    protected int end;
    protected ScreenHandler updater;

    /**
     * @param game the game
     * @param options the confirmation overlay
     * @param host the handler
     * @param position x and y of the subtitles
     * @param start the top of the menu bar
     * @param end the bottom of the menu bar
     */
    public MenuScene(Game game, ConfirmationMenu options, MenuScreenHandler host, int[] position,
            int start, int end) {
        this.game = game;
        this.options = options;
        this.position = position;
        this.start = start;
        this.end = end;
        if (game.getMode() == 1) {
            updater = new TimerUpdater(this, host);
        } else {
            updater = new SubtitleUpdater(this, host);
        }
    }

    public Target getTarget() {
        return target;
    }

    public int getStartPosition() {
        return start;
    }

    public int getEndPosition() {
        return end;
    }

    public void open() {
        updater.refreshStartPosition();
        updater.updateSubtitlePosition();
    }
}
