/*
 * Draws a rectangular region of a shared image at a fixed spot, blended at an opacity given in
 * percent. The group's corner plus the given offset sets the spot once, at construction. paint
 * saves the Graphics2D composite, draws the region with the opacity, then puts the composite back.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Composite;
import java.awt.Graphics2D;

/**
 * Draws a region of a sheet at its position, with an opacity in percent.
 */
public class Sprite extends Widget {

    protected ImageRegion region;
    protected int opacity;

    public Sprite(Group group, ImageRegion region, int x, int y, int opacity, int layer) {
        super(group.handler);
        this.region = region;
        this.opacity = opacity;
        // x and y are offsets from the group's corner, so a group at left 100 with x 20 puts the
        // sprite at left 120.
        left = group.left + x;
        top = group.top + y;
    }

    public Sprite(Group group, ImageRegion region, int x, int y, int layer) {
        this(group, region, x, y, 100, layer);
    }

    public void refresh() {
        repaint();
    }

    public void paint(Graphics2D g) {
        Composite old = g.getComposite();
        // Opacity 100 gives alpha 1.0 and 50 gives 0.5; a value outside 0 to 100 makes getInstance
        // throw IllegalArgumentException.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, opacity / 100f));
        g.drawImage(region.image, left, top, left + region.width, top + region.height,
                region.x, region.y, region.x + region.width, region.y + region.height, null);
        // Restoring the saved composite keeps this opacity from reaching widgets painted later
        // with the same Graphics2D.
        g.setComposite(old);
    }
}
