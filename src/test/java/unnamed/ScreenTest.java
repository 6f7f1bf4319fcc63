/*
 * Tests the menu's screen layer on games built by Fixture: where subtitles go when a menu scene
 * opens, the overlay timer's subtitle moves, the chapter indicator row,
 * IndicatorBase.applyPositions and the DebugOverlay log. Most checks read public fields straight
 * after a call, so they rely on those calls changing state before they return. DebugOverlay keeps
 * its instance and size in static fields shared by two tests, so both tests set them first.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ScreenTest {

    @Test
    public void theSubtitleUpdaterHidesAndMovesSubtitlesThatHaveEntries() {
        // In mode 0, opening the scene is expected to leave the existing subtitles hidden at left
        // 96 and top 860.
        Game game = Fixture.game(0);
        MenuScene scene = (MenuScene) game.menu.getCurrent();
        scene.open();
        assertFalse(game.subtitles.visible);
        assertEquals(96, game.subtitles.left);
        assertEquals(860, game.subtitles.top);
        game.subtitles.setVisible(true);
        // The replacement has an empty entry array, and after open it is expected to be visible
        // with top 2, the value set just before.
        game.subtitles = new Subtitles(game.handler, new String[0]);
        game.subtitles.setPosition(1, 2);
        scene.open();
        assertTrue(game.subtitles.visible);
        assertEquals(2, game.subtitles.top);
        // With no subtitle object, open must still return normally, since any exception fails the
        // test.
        game.subtitles = null;
        scene.open();
    }

    @Test
    public void theTimerUpdaterMovesSubtitlesOnlyWhileTheOverlayIsEnabled() {
        // In mode 1, open leaves top at 0. Only once the options overlay is enabled does
        // refreshStartPosition give 940, and updateSubtitlePosition then 1062, which is 18 above
        // the bottom of a 1080 screen.
        Game game = Fixture.game(1);
        MenuScene scene = (MenuScene) game.menu.getCurrent();
        scene.open();
        assertEquals(0, game.subtitles.top);
        scene.options.setEnabled(true);
        scene.updater.refreshStartPosition();
        assertEquals(940, game.subtitles.top);
        scene.updater.updateSubtitlePosition();
        assertEquals(1080 - 18, game.subtitles.top);
        game.subtitles = null;
        scene.open();
    }

    @Test
    public void inMode1TheSubtitlesStayAboveTheBarsEndAfterASceneChange() {
        BufferedImage image = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_ARGB);
        Game game = Fixture.game(1);
        game.handler.chapters.setVisible(true);
        // This first paint, on a separate game with chapters visible, only has to finish without
        // throwing.
        game.handler.paint(image.createGraphics());
        // A started mode-1 game followed by UP then RIGHT changes the scene, after which the
        // subtitles are expected at left 0 and top 1062.
        game = Fixture.started(1);
        Fixture.key(game, KeyEvent.VK_UP);
        Fixture.key(game, KeyEvent.VK_RIGHT);
        assertEquals(0, game.subtitles.left);
        assertEquals(1080 - 18, game.subtitles.top);
        game.handler.paint(image.createGraphics());
        // Counts non-zero pixels in the 100 by 18 strip from row 1062 to the bottom edge. A new
        // TYPE_INT_ARGB image is all zero, so any hit was drawn by paint.
        int ink = 0;
        for (int x = 0; x < 100; x++) {
            for (int y = 1062; y < 1080; y++) {
                ink += image.getRGB(x, y) != 0 ? 1 : 0;
            }
        }
        assertTrue(ink > 0);
    }

    @Test
    public void theStatusTimerIsDrawnAgainEachSecond() throws Exception {
        // A one-element array lets the anonymous subclass raise a count, since a captured local
        // must be effectively final.
        final int[] repaints = {0};
        Game game = Fixture.game(0);
        game.handler = new MenuHandler(game) {
            public void repaint() {
                repaints[0]++;
            }
        };
        new StatusTimer(game.getScene(), game);
        // Waiting 2.5 seconds for at least two repaints allows ticks at about one and two seconds,
        // so this test depends on real time and the timer's own thread.
        Thread.sleep(2500);
        assertTrue(repaints[0] >= 2);
    }

    @Test
    public void theChapterGlyphsFollowTheCurrentHandleAndAMismatchIsLogged() {
        Game game = Fixture.game(0);
        final ChapterIndicatorScene chapters = game.handler.chapters;
        // The first check is expected to log a message containing "mismatch" and leave the count
        // at 4, and the second then logs nothing.
        assertTrue(Fixture.capture(chapters::checkIndicators)[1].contains("mismatch"));
        assertEquals(4, chapters.getCount());
        assertEquals("", Fixture.capture(chapters::checkIndicators)[1]);
        // With index 3 and a reset from 0, item 0 is expected in state 2 and item 3 in state 1,
        // with items laid left to right at top 1000.
        chapters.setIndex(3);
        chapters.resetIndicators(0);
        assertTrue(chapters.screen.isEnabled());
        assertEquals(2, ((Indicator) chapters.items[0]).state);
        assertEquals(1, ((Indicator) chapters.items[3]).state);
        assertTrue(chapters.items[1].left > chapters.items[0].left);
        assertEquals(1000, chapters.items[0].top);
    }

    @Test
    public void applyPositionsSizesAndMovesEachKindOfItem() {
        // The returned game is unused; the call comes before the static font and marker below are
        // read.
        Fixture.game(0);
        Group group = new Group(null, 1, 2, 30, 40, 0);
        Scroller scroller = new Scroller(null);
        WrappedText text = new WrappedText(null, GlyphFont.font, "2", 1, 0, 0, 10, 10, 10);
        Sprite sprite = new Sprite(group, MenuImages.marker, 0, 0, 1);
        IndicatorBase layout = new IndicatorBase(null, 0, null);
        // Entry i of each array sets item i. Expected per type: scroller takes width 11 and height
        // 16, group keeps width 30 but moves to top 7, decoration moves to left 3, text gets right
        // 4 + 14 and bottom 9 + 19, sprite only moves to 5, 10.
        layout.items = new Widget[] {scroller, group, new Decoration(null), text, sprite};
        layout.xPositions = new int[] {1, 2, 3, 4, 5};
        layout.yPositions = new int[] {6, 7, 8, 9, 10};
        layout.widths = new int[] {11, 12, 13, 14, 15};
        layout.heights = new int[] {16, 17, 18, 19, 20};
        layout.applyPositions();
        assertEquals(11, scroller.width);
        assertEquals(16, scroller.height);
        assertEquals(30, group.width);
        assertEquals(7, group.top);
        assertEquals(3, layout.items[2].left);
        assertEquals(4 + 14, text.right);
        assertEquals(9 + 19, text.bottom);
        assertEquals(5, sprite.left);
        assertEquals(10, sprite.top);
        // A plain Widget must raise ClassCastException, so applyPositions casts each item to a
        // type it handles.
        layout.items = new Widget[] {new Widget(null)};
        try {
            layout.applyPositions();
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void theLogGoesToTheOutputsItsFlagsSelect() {
        DebugOverlay.overlayWidth = 400;
        DebugOverlay.overlayHeight = 300;
        // A null instance makes the first log call build the overlay, which is then read back from
        // instance.
        DebugOverlay.instance = null;
        String[] printed = Fixture.capture(() -> DebugOverlay.log("first"));
        assertTrue(printed[0].contains(" first"));
        assertTrue(printed[1].contains(" first"));
        DebugOverlay overlay = DebugOverlay.instance;
        // As tested: with the initial flags both captured outputs get the line, 1 sends it only to
        // the first, 4 only to the second, and 8 to neither while still adding it to logLines,
        // with null written as "null".
        overlay.setFlags(1);
        printed = Fixture.capture(() -> DebugOverlay.log("second"));
        assertTrue(printed[0].contains(" second"));
        assertEquals("", printed[1]);
        overlay.setFlags(4);
        printed = Fixture.capture(() -> DebugOverlay.log("third"));
        assertEquals("", printed[0]);
        assertTrue(printed[1].contains(" third"));
        overlay.setFlags(8);
        printed = Fixture.capture(() -> DebugOverlay.log(null));
        assertEquals("", printed[0] + printed[1]);
        assertTrue(((String) overlay.logLines.getFirst()).endsWith(" null"));
    }

    @Test
    public void theOverlayKeepsAndDrawsOnlyTheLinesThatFit() {
        DebugOverlay.overlayWidth = 400;
        DebugOverlay.overlayHeight = 300;
        DebugOverlay.instance = null;
        DebugOverlay.ensureInstance();
        DebugOverlay overlay = DebugOverlay.instance;
        overlay.setFlags(8);
        // Forty lines exceed what fits, so logLines is held at maxLines, the largest count of
        // lines each ascent plus 4 pixels tall within 300; an ascent of 16 gives 20-pixel lines
        // and 15 lines.
        for (int i = 0; i < 40; i++) {
            DebugOverlay.log("line " + i);
        }
        int lineHeight = overlay.graphics.getFontMetrics(overlay.font).getAscent() + 4;
        assertEquals(overlay.maxLines, overlay.logLines.size());
        assertTrue(overlay.maxLines * lineHeight <= 300);
        assertTrue((overlay.maxLines + 1) * lineHeight > 300);
        BufferedImage image = (BufferedImage) overlay.overlayImage;
        // Opaque pure red pixels in overlayImage show the kept lines were drawn there in red.
        int red = 0;
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                red += image.getRGB(x, y) == 0xffff0000 ? 1 : 0;
            }
        }
        assertTrue(red > 0);
    }
}
