package unnamed;

/**
 * The glyph count of this indicator follows the current handle of the game's scene. context must
 * also be a Game, because both methods cast it.
 */
public class ChapterIndicatorScene extends IndicatorBase {

    protected GameState context;


    /**
     * Create a new scene.
     * @param host the owner of the indicator
     */
    public ChapterIndicatorScene(Host host, int y, GameState context) {
        super(host, y, context);
        this.context = context;
    }

    /**
     * Shows the indicator and resets its glyphs.
     */
    public void resetIndicators(int i) {
        // The indicator restarts at index 0 with the current handle's glyph count.
        int count = ((Game) context).getScene().getCurrentHandle().getIndicatorCount();
        setVisible(true);
        setIndex(0);
        setGlyphs(count, 1);
        refresh();
    }

    /**
     * Checks the glyph count and resets the glyphs.
     */
    public void checkIndicators() {
        // A mismatch is only logged, and the glyphs are reset either way.
        if (context.menu.size() != getCount()) {
            System.err.println("/**************************************************************/\r\n"
					+ "/*                                                            */\r\n"
					+ "/*         Scenes and ChapterIndicator glyphs mismatch        */\r\n"
					+ "/*                                                            */\r\n"
					+ "/**************************************************************/");
        }
        int count = ((Game) context).getScene().getCurrentHandle().getIndicatorCount();
        setIndex(0);
        setGlyphs(count, 1);
    }

}
