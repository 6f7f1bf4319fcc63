package unnamed;

/**
 * A sprite with states: each state shows one region.
 */
public class Indicator extends Sprite {

    protected ImageRegion[] states;
    protected int state;

    public Indicator(Group group, ImageRegion[] states, int x, int y, int opacity, int layer) {
        super(group, states[0], x, y, opacity, layer);
        this.states = states;
    }

    public void setState(int state) {
        this.state = state;
        region = states[state];
        repaint();
    }
}
