package unnamed;

/**
 * Subtitle entries, one a line, drawn with the digit font.
 */
public class Subtitles extends WrappedText {

    private String[] entries;

    public Subtitles(Handler handler, String[] entries) {
        super(handler, GlyphFont.font, join(entries), entries.length, 0, 0, 1920,
                entries.length * GlyphFont.font.getLineHeight(),
                entries.length * GlyphFont.font.getLineHeight());
        this.entries = entries;
    }

    private static String join(String[] entries) {
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < entries.length; i++) {
            text.append(i > 0 ? "\n" : "").append(entries[i]);
        }
        return text.toString();
    }

    public int getCount() {
        return entries.length;
    }

    /**
     * Sets the text back to the entries.
     */
    public void reset() {
        setText(join(entries));
    }
}
