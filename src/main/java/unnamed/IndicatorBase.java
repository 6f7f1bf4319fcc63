package unnamed;

/**
 * A row of indicator glyphs, one of which is current.
 */
public class IndicatorBase extends ItemLayout {

    protected Host host;
    protected Screen screen;
    protected Group row;
    protected int index;
    protected int state;

    /**
     * Creates an empty row.
     * @param host the owner of the indicator
     * @param y the top of the row
     * @param context the game
     */
    public IndicatorBase(Host host, int y, GameState context) {
        this.host = host;
        screen = new Screen(host);
        row = new Group(host, 0, y, 1920, MenuImages.marker.height, 8);
        items = new Widget[0];
    }

    /**
     * Makes count glyphs in the given state.
     * @param count
     * @param state
     */
    public void setGlyphs(int count, int state) {
        this.state = state;
        Widget[] glyphs = new Widget[count];
        for (int i = 0; i < count; i++) {
            Indicator glyph = new Indicator(row, new ImageRegion[] {
                MenuImages.emptyRegion, MenuImages.marker, MenuImages.ssCurrentChapter
            }, 0, 0, 100, 8);
            glyph.setState(state);
            glyphs[i] = glyph;
        }
        layout(screen, glyphs);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getCount() {
        return items.length;
    }

    public void setVisible(boolean visible) {
        screen.setEnabled(visible);
    }

    /**
     * Centres the glyphs in the row and registers them as the screen's glyphs.
     */
    public void layout(Screen root, Widget[] glyphs) {
        items = glyphs;
        xPositions = new int[glyphs.length];
        yPositions = new int[glyphs.length];
        widths = new int[glyphs.length];
        heights = new int[glyphs.length];
        // Each glyph takes the width of its widest state and a gap.
        int step = MenuImages.ssCurrentChapter.width + 8;
        for (int i = 0; i < glyphs.length; i++) {
            xPositions[i] = (1920 - glyphs.length * step) / 2 + i * step;
            yPositions[i] = row.top;
            widths[i] = MenuImages.marker.width;
            heights[i] = MenuImages.marker.height;
        }
        root.register("glyphs", glyphs);
    }

    /**
     * Shows the current glyph in state 2, the others in the state of setGlyphs, then moves them.
     */
    public void refresh() {
        for (int i = 0; i < items.length; i++) {
            ((Indicator) items[i]).setState(i == index ? 2 : state);
        }
        applyPositions();
        host.repaint();
    }
}
