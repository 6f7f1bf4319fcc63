package unnamed;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * A font whose characters in charset take the given metrics, and the others the AWT font's. The
 * AWT font draws every character.
 */
public class BitmapFont {

    private final Font font;
    private final FontMetrics metrics;
    private final int[] offsets;
    private final int[] widths;
    private final int[] advances;
    private final int space;
    private final int height;
    private final String charset;
    private final int lineHeight;

    public BitmapFont(Font font, int[] starts, int[] offsets, int[] widths, int space, int height,
            String charset, int[] advances, GlyphImage[] images, int lineHeight) {
        this.font = font;
        this.metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics()
                .getFontMetrics(font);
        this.offsets = offsets;
        this.widths = widths;
        this.advances = advances;
        this.space = space;
        this.height = height;
        this.charset = charset;
        this.lineHeight = lineHeight;
    }

    /**
     * Returns the drawn width of the character.
     * @param c
     * @return int
     */
    public int charWidth(char c) {
        int k = charset.indexOf(c);
        if (k >= 0) {
            return widths[k];
        }
        return c == ' ' ? space : metrics.charWidth(c);
    }

    /**
     * Returns the pen step from a to b: a's advance, as there are no pair adjustments. b may be 0.
     * @param a
     * @param b
     * @return int
     */
    public int kerning(char a, char b) {
        int k = charset.indexOf(a);
        return k >= 0 ? advances[k] : charWidth(a);
    }

    /**
     * Returns the sum of the pen steps over the text.
     * @param text
     * @return int
     */
    public int measure(String text) {
        int width = 0;
        for (int i = 0; i < text.length(); i++) {
            width += kerning(text.charAt(i), i + 1 < text.length() ? text.charAt(i + 1) : 0);
        }
        return width;
    }

    public void draw(Graphics2D g, String text, int x, int y) {
        draw(g, text, x, y, 100);
    }

    /**
     * Draws the text with its top at y, its pen steps scaled by spacing percent.
     */
    public void draw(Graphics2D g, String text, int x, int y, int spacing) {
        g.setFont(font);
        int pen = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int k = charset.indexOf(c);
            g.drawString(String.valueOf(c), x + pen * spacing / 100 + (k >= 0 ? offsets[k] : 0),
                    y + metrics.getAscent());
            pen += kerning(c, i + 1 < text.length() ? text.charAt(i + 1) : 0);
        }
    }

    public int getLineHeight() {
        return lineHeight;
    }

    /**
     * Returns the height of the glyphs on a line.
     * @return int
     */
    public int getLeading() {
        return height;
    }
}
