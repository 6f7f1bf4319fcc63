/*
 * Supplies a shared digit font: init builds a BitmapFont from the static metric tables, then
 * buildIndex maps digit values and the colon to their charset positions and caches the largest
 * advances. All state is static and shared by every caller, and buildIndex does its work only
 * once.
 */
package unnamed;

/**
 * The bitmap font for digits.
 */
public class GlyphFont {

    static public BitmapFont font;

    /**
     * These tables run parallel to charset, one entry per character in the same order, so entry k
     * describes charset.charAt(k); each holds 13 entries, matching the 13 characters of charset.
     */
    public static int[] glyphStarts = { 0, 8, 21, 34, 48, 61, 74, 87, 100, 114, 127, 135, 140 };

    public static int[] glyphOffsets = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

    public static int[] glyphWidths = { 8, 13, 13, 14, 13, 13, 13, 13, 14, 13, 8, 5, 7 };

    public static int glyphSpace = 18;

    public static int glyphHeight = 7;

    public static String charset = "1234567890/:-";

    public static int[] glyphAdvances = { 8, 13, 13, 14, 13, 13, 13, 13, 14, 13, 8, 5, 9 };

    public static GlyphImage[] glyphImages = new GlyphImage[0];

    public static int lineHeight = 18;
    
    /**
     * Maps digit values 0 to 9 to their charset positions, with slot 10 for ':'; while it is still
     * null the index has not been built.
     */
    private static int[] digitIndices = null;

    private static int maxLeadWidth = 0;

    private static int maxDigitWidth;
    
    private static int colonWidth;

    private static int[] spareIndices = null;

    private static int spareCount = 0;

    public static void init() {
        font = new BitmapFont(Fonts.DEFAULT, glyphStarts, glyphOffsets, glyphWidths, glyphSpace,
                glyphHeight, charset, glyphAdvances, glyphImages, lineHeight);
        buildIndex();
    }

    public static void buildIndex() {
        if (digitIndices != null) {
            return;
        }
        digitIndices = new int[11];
        // charset starts at '1', so '0' sits at position 9 and digit n at position n-1 for n from
        // 1 to 9.
        digitIndices[0] = charset.indexOf('0');
        digitIndices[1] = charset.indexOf('1');
        digitIndices[2] = charset.indexOf('2');
        digitIndices[3] = charset.indexOf('3');
        digitIndices[4] = charset.indexOf('4');
        digitIndices[5] = charset.indexOf('5');
        digitIndices[6] = charset.indexOf('6');
        digitIndices[7] = charset.indexOf('7');
        digitIndices[8] = charset.indexOf('8');
        digitIndices[9] = charset.indexOf('9');
        digitIndices[10] = charset.indexOf(':');
        int idx = 0;
        // maxLeadWidth is the widest of digits 0 to 5, which is 14, from '4'.
        while (idx < 6) {
            int w = glyphAdvances[digitIndices[idx++]];
            if (w > maxLeadWidth) {
                maxLeadWidth = w;
            }
        }
        maxDigitWidth = maxLeadWidth;
        // maxDigitWidth extends that over digits 6 to 9 and is also 14, from '4' and '9'.
        while (idx < 10) {
            int w = glyphAdvances[digitIndices[idx++]];
            if (w > maxDigitWidth) {
                maxDigitWidth = w;
            }
        }
        // ':' is at charset position 11, whose advance is 5.
        colonWidth = glyphAdvances[digitIndices[10]];
    }
    

}
