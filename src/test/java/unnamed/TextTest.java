/*
 * Checks WrappedText wrapping, truncation and alignment, the font GlyphFont.init builds, the
 * regions MenuImages cuts from the disc images, and name-based equality of Language and TrackType.
 * Private fields are read by reflection, so renaming text, digitIndices, maxDigitWidth or
 * colonWidth breaks these tests with no compile error.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import org.junit.Test;

public class TextTest {

    /**
     * A null owner reads a static field, as done for GlyphFont below; setAccessible is needed
     * because the fields are private.
     */
    private static Object field(Class type, Object owner, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Returns the stored text, which holds the result of wrapping to the given line count and
     * width, with breaks as newlines.
     */
    private static String wrapped(String text, int maxLines, int maxWidth) throws Exception {
        GlyphFont.init();
        WrappedText area = new WrappedText(null, GlyphFont.font, text, maxLines, 0, 0, maxWidth, 100,
                100);
        return (String) field(WrappedText.class, area, "text");
    }

    /** Returns the first column and row that the text inks in a 100 by 100 box. */
    private static int[] ink(int hAlign, int vAlign) {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.white);
        new WrappedText(null, GlyphFont.font, "2", 1, 0, 0, 100, 100, hAlign, vAlign, 100).paint(g);
        // Starting at 120 means a box with no ink reports 120, past any real pixel.
        int[] first = {120, 120};
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 120; y++) {
                if (image.getRGB(x, y) != 0) {
                    first[0] = Math.min(first[0], x);
                    first[1] = Math.min(first[1], y);
                }
            }
        }
        return first;
    }

    @Test
    public void wrapTextBreaksAtNewlinesWordsAndWidthUpToMaxLines() throws Exception {
        // Explicit newlines stay; at width 60 lines break between words; at width 40 one long word
        // splits every three digits; lines past maxLines are dropped.
        assertEquals("2\n22", wrapped("2\n22", 3, 100));
        assertEquals("22\n22\n22", wrapped("22 22 22", 3, 60));
        assertEquals("222\n222\n2", wrapped("2222222", 3, 40));
        assertEquals("222\n222", wrapped("2222222", 2, 40));
        assertEquals("2\n2", wrapped("2\n2\n2", 2, 100));
        // The overload taking true is expected to store "2 2" as given, with no break.
        WrappedText area = new WrappedText(null, GlyphFont.font, "2 2", true, 1, 0, 0, 10, 10, 0, 0,
                10);
        assertEquals("2 2", field(WrappedText.class, area, "text"));
        // The width fits three digits plus the ellipsis, so ten digits become "222..." and a text
        // that fits is returned unchanged.
        int width = 40 + GlyphFont.font.measure("...");
        area = new WrappedText(null, GlyphFont.font, "", 1, 0, 0, width, 10, 10);
        assertEquals("222...", area.truncateWithEllipsis("2222222222"));
        assertEquals("2", area.truncateWithEllipsis("2"));
    }

    @Test
    public void linesAlignLeftCentredOrRightAndTopMiddleOrBottom() throws Exception {
        GlyphFont.init();
        int[] topLeft = ink(0, 0);
        // The digit 2 is 13 wide, so right alignment shifts it 100 - 13 = 87 and centring 87 / 2 =
        // 43 with integer division; the vertical offsets 93 and 46 follow the same halving.
        assertEquals(43, ink(1, 0)[0] - topLeft[0]);
        assertEquals(87, ink(2, 0)[0] - topLeft[0]);
        assertEquals(46, ink(0, 1)[1] - topLeft[1]);
        assertEquals(93, ink(0, 2)[1] - topLeft[1]);
    }

    @Test
    public void initBuildsTheDigitFontAndItsIndex() throws Exception {
        GlyphFont.init();
        BitmapFont font = GlyphFont.font;
        // The sum is 1 at 8, 2 at 13, the colon at 5, and 3 and 0 at 13 each.
        assertEquals(8 + 13 + 5 + 13 + 13, font.measure("12:30"));
        assertEquals(7, font.charWidth('-'));
        assertEquals(9, font.kerning('-', (char) 0));
        assertEquals(18, font.charWidth(' '));
        assertTrue(font.charWidth('W') > 0);
        assertEquals(9, ((int[]) field(GlyphFont.class, null, "digitIndices"))[0]);
        assertEquals(14, field(GlyphFont.class, null, "maxDigitWidth"));
        assertEquals(5, field(GlyphFont.class, null, "colonWidth"));
    }

    @Test
    public void menuImagesLoadsBothSheetsFromTheDiscAndCutsTheRegions() throws Exception {
        // The static regions are expected to stay usable after release. The language and
        // confirmation bars come from different full-screen sheets.
        MenuImages images = new MenuImages();
        images.show();
        images.release();
        assertEquals(1920, MenuImages.langBar02.image.getWidth(null));
        assertEquals(1080, MenuImages.confirmationBar01.image.getHeight(null));
        assertNotSame(MenuImages.langBar02.image, MenuImages.confirmationBar01.image);
        assertEquals(566, MenuImages.confirmationBar01.x);
        assertEquals(262, MenuImages.confirmationBar01.height);
        assertSame(MenuImages.langAud05Nor, MenuImages.defaultAudioNor);
    }

    @Test
    public void languagesAndTrackTypesAreEqualByName() {
        assertEquals("Ukranian", Language.UKRAINIAN.toString());
        assertFalse(Language.FRENCH.equals(Language.PARISIAN_FRENCH));
        assertFalse(Language.FRENCH.equals("French"));
        // Two TrackTypes built from one name are equal with equal hash codes, and neither kind
        // equals a plain String.
        assertEquals(new TrackType("Normal"), TrackType.NORMAL);
        assertEquals(new TrackType("PiP").hashCode(), TrackType.PIP.hashCode());
        assertFalse(TrackType.NORMAL.equals(TrackType.COMMENTARY));
        assertFalse(TrackType.NORMAL.equals("Normal"));
        assertEquals("NoForcedDescriptive", TrackType.NO_FORCED_DESCRIPTIVE.toString());
    }
}
