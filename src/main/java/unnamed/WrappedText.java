package unnamed;

import java.awt.Graphics2D;

/**
 * A wrapped text area.
 */
public class WrappedText extends Component {

    private BitmapFont font;

    private String text;

    private boolean prewrapped;

    private int maxLines;

    private int maxWidth;

    private int maxHeight;

    private int hAlign;

    private int vAlign;

    private int lineSpacing;

    /**
     * Create a new text area with the default alignment.
     * 
     * @param handler the owner of the region
     * @param font the font to use for rendering
     * @param text the text to render
     * @param maxLines the maximum number of lines
     * @param x the horizontal position
     * @param y the vertical position
     * @param maxWidth the maximum width
     * @param maxHeight the maximum height
     * @param height the component height
     */
    public WrappedText(Handler handler, BitmapFont font, String text, int maxLines, int x,
            int y, int maxWidth, int maxHeight, int height) {
        // The default alignment is top-left, 0 and 0.
        this(handler, font, text, maxLines, x, y, maxWidth, maxHeight, 0, 0, height);
    }

    /**
     * Create a new text area with the specified values.
     * 
     * @param handler the owner of the region
     * @param font the font to use for rendering
     * @param text the text to render
     * @param maxLines the maximum number of lines
     * @param x the horizontal position
     * @param y the vertical position
     * @param maxWidth the maximum width
     * @param maxHeight the maximum height
     * @param hAlign the horizontal alignment
     * @param vAlign the vertical alignment
     * @param height the component height
     */
    public WrappedText(Handler handler, BitmapFont font, String text, int maxLines, int x,
            int y, int maxWidth, int maxHeight, int hAlign, int vAlign, int height) {
        // Text is wrapped by default.
        this(handler, font, text, false, maxLines, x, y, maxWidth, maxHeight, hAlign, vAlign,
            height);
    }

    /**
     * Create a new text area with the specified values.
     * 
     * @param handler the owner of the region
     * @param font the font to use for rendering
     * @param text the text to render
     * @param prewrapped whether the text is already wrapped
     * @param maxLines the maximum number of lines
     * @param x the horizontal position
     * @param y the vertical position
     * @param maxWidth the maximum width
     * @param maxHeight the maximum height
     * @param hAlign the horizontal alignment
     * @param vAlign the vertical alignment
     * @param height the component height
     */
    public WrappedText(Handler handler, BitmapFont font, String text, boolean prewrapped,
            int maxLines, int x, int y, int maxWidth, int maxHeight, int hAlign, int vAlign,
            int height) {
        // The defaults are 100 percent line spacing and a component width of 100.
        this(handler, font, text, prewrapped, maxLines, x, y, maxWidth, maxHeight, hAlign, vAlign,
            100, 100, height);
    }

    /**
     * Create a new text area with the specified values.
     * 
     * @param handler the owner of the region
     * @param font the font to use for rendering
     * @param text the text to render
     * @param prewrapped whether the text is already wrapped
     * @param maxLines the maximum number of lines
     * @param x the horizontal position
     * @param y the vertical position
     * @param maxWidth the maximum width
     * @param maxHeight the maximum height
     * @param hAlign the horizontal alignment
     * @param vAlign the vertical alignment
     * @param lineSpacing the line spacing in percent
     * @param width the component width
     * @param height the component height
     */
    public WrappedText(Handler handler, BitmapFont font, String text, boolean prewrapped,
            int maxLines, int x, int y, int maxWidth, int maxHeight, int hAlign, int vAlign,
            int lineSpacing, int width, int height) {
        super(handler, width, height);
        this.font = font;
        this.text = text;
        this.prewrapped = prewrapped;
        this.maxLines = maxLines;
        this.left = x;
        this.top = y;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        // right and bottom are derived from position and size, and updateBounds keeps them in step
        // later.
        this.right = x + maxWidth;
        this.bottom = y + maxHeight;
        this.hAlign = hAlign;
        this.vAlign = vAlign;
        this.lineSpacing = lineSpacing;
        // wrapText reads font, text, prewrapped, maxWidth and maxLines, so this call must stay
        // after those assignments.
        this.text = wrapText();
    }

    /**
     * Method setText.
     * @param text
     */
    public void setText(String text) {
        // Null is treated as empty, which draws one empty line.
        if (text == null) {
            text = "";
        }
        this.text = text;
        // Wrapping uses the current maxWidth. setWidth and setHeight do not rewrap.
        this.text = wrapText();
        repaint();
    }

    /**
     * Set the position to the specified values.
     * 
     * @param x the horizontal position
     * @param y the vertical position
     */
    public void setPosition(int x, int y) {
        // Unchanged values return without repainting.
        if (left == x && top == y) {
            return;
        }
        // Repainting both before and after the move covers the old area and the new one.
        repaint();
        this.left = x;
        this.top = y;
        updateBounds();
        repaint();
    }

    /**
     * Set the width to the specified value.
     * 
     * @param maxWidth the maximum width
     */
    public void setWidth(int maxWidth) {
        if (this.maxWidth == maxWidth) {
            return;
        }
        repaint();
        this.maxWidth = maxWidth;
        updateBounds();
        repaint();
    }

    /**
     * Set the height to the specified value.
     * 
     * @param maxHeight the maximum height
     */
    public void setHeight(int maxHeight) {
        if (this.maxHeight == maxHeight) {
            return;
        }
        repaint();
        this.maxHeight = maxHeight;
        updateBounds();
        repaint();
    }

    /**
     * Called when any of the geometric properties change (position, width, height, etc).
     */
    private void updateBounds() {
        this.right = left + maxWidth;
        this.bottom = top + maxHeight;
    }

    /**
     * Paint the text of the component.
     * 
     * @param g2d the graphics context
     */
    protected void paintContent(Graphics2D g2d) {
        drawLines(g2d);
    }

    /**
     * Draw the lines required to fill the region.
     * 
     * @param g2d the graphics context
     */
    private void drawLines(Graphics2D g2d) {
        // Each '\n' ends a line, and the text after the last one is drawn too, even when it is
        // empty.
        int current = 0;
        int lineHeight = font.getLineHeight();
        int startY = computeStartY();

        int end = text.length();
        for (int i = 0; i < end; i++) {
            char character = text.charAt(i);
            if (character == '\n') {
                String line = text.substring(current, i);
                drawLine(g2d, line, startY);
                current = i + 1;
                // The line step is the line height scaled by the lineSpacing percent, so 18 at 150
                // gives 27. Integer division truncates.
                startY += lineHeight * lineSpacing / 100;
            }
        }
        String line = text.substring(current);
        drawLine(g2d, line, startY);
    }

    /**
     * Draw a line at the specified Y position.
     * 
     * @param g2d the graphics context
     * @param line the line of text
     * @param startY the vertical position
     */
    private void drawLine(Graphics2D g2d, String line, int startY) {
        // Only lines wider than maxWidth are shortened.
        if (font.measure(line) > maxWidth) {
            line = truncateWithEllipsis(line);
        }
        if (lineSpacing == 100) {
            font.draw(g2d, line, computeStartX(line), startY);
        } else {
            font.draw(g2d, line, computeStartX(line), startY, lineSpacing);
        }
    }

    /**
     * Compute Y position based on vertical alignment.
     * 
     * @return the Y position of the first line
     */
    private int computeStartY() {
        // Height is the full line heights between lines plus the leading of the last line, scaled
        // by lineSpacing. For example, 3 lines with line height 18 and leading 14 at 100 percent
        // give 50, and centering that in an 80 pixel box starts at top + 15.
        int textHeight = (countLines() - 1) * font.getLineHeight() + font.getLeading();
        int boxHeight = bottom - top;
        int scaledHeight = textHeight * lineSpacing / 100;
        // 0 aligns to the top, 1 to the middle, and any other value to the bottom.
        if (vAlign == 0) {
            return top;
        } else if (vAlign == 1) {
            return top + (boxHeight - scaledHeight) / 2;
        } else {
            return top + boxHeight - scaledHeight;
        }
    }

    /**
     * Compute X position based on horizontal alignment.
     * 
     * @param line the line of text
     * @return the X position of the line
     */
    private int computeStartX(String line) {
        // 0 aligns left, 1 centers, and any other value aligns right. A line 60 wide centered in
        // maxWidth 100 starts at left + 20.
        if (hAlign == 0) {
            return left;
        } else {
            int lineWidth = font.measure(line) * lineSpacing / 100;
            if (hAlign == 1) {
                return left + (maxWidth - lineWidth) / 2;
            } else {
                return left + maxWidth - lineWidth;
            }
        }
    }

    /**
     * Method countLines.
     * @return int
     */
    public int countLines() {
        // Empty text still counts as one line.
        int lines = 1;
        int end = text.length();
        for (int i = 0; i < end; i++) {
            char character = text.charAt(i);
            if (character == '\n') {
                lines++;
            }
        }
        return lines;
    }

    /**
     * Method truncateWithEllipsis.
     * @param line
     * @return String
     */
    public String truncateWithEllipsis(String line) {
        // This is the room left for characters after reserving the width of the ellipsis.
        int distance = maxWidth - font.measure("...");
        int current = 0;
        int pixels = 0;
        // Lines shorter than two characters are returned unchanged.
        int end = line.length() - 1;
        for (int i = 0; i < end; i++) {
            char previous = line.charAt(i);
            char next = line.charAt(i + 1);
            pixels += font.kerning(previous, next);
            if (pixels > distance) {
                // The cut drops the character at i and everything after it.
                String truncated = line.substring(current, i);
                return new StringBuffer(truncated).append("...").toString();
            }
        }
        return line;
    }

    /**
     * Method wrapText.
     * @return String
     */
    private String wrapText() {
        // Prewrapped text is used as given, without maxLines or the width being applied.
        if (prewrapped) {
            return text;
        }
        StringBuffer buffer = new StringBuffer();
        int current = 0;
        int width = 0;
        int limit = maxWidth;

        int wordIndex = 0;
        int wordWidth = 0;
        int lines = 1;
        int end = text.length();
        // The loop stops once lines passes maxLines, and the rest of the text is dropped.
        for (int i = 0; i < end && lines <= maxLines; i++) {
            char c = text.charAt(i);
            char next = i < text.length() - 1 ? text.charAt(i + 1) : 0;
            int kerning = font.kerning(c, next);
            int advance = font.charWidth(c);
            int sum = width + advance;
            // Explicit newlines are kept with their line.
            if (c == '\n') {
                String line = text.substring(current, i + 1);
                buffer.append(line);
                current = i + 1;
                lines++;
                sum = 0;
            } else if (c == ' ') {
                wordIndex = i;
                wordWidth = sum;
            } else if (sum > limit && wordIndex > current) {
                String substring = text.substring(current, wordIndex);
                buffer.append(substring);
                buffer.append("\n");
                lines++;
                current = wordIndex + 1;
                sum -= wordWidth;
            } else if (sum > limit) {
                String substring = text.substring(current, i);
                buffer.append(substring);
                buffer.append("\n");
                lines++;
                current = i;
                sum = advance;
            }
            width = sum - advance + kerning;
        }
        // The tail is appended only if the line limit has not been passed. Otherwise the break
        // after the last kept line is dropped.
        if (lines <= maxLines) {
            String substring = text.substring(current);
            buffer.append(substring);
        } else if (buffer.length() > 0) {
            buffer.setLength(buffer.length() - 1);
        }
        return buffer.toString();
    }

}
