/*
 * Tests the menu xlet's life cycle and its task classes. The first test starts the xlet with
 * argument "1" and waits until a key listener is added to the default HScene. It then checks the
 * mode, timer, sheets, scene slots and chapter indicators, and that slot 0 plays. After destroy it
 * expects the screen disabled and the sheets no longer loaded. The second test runs a TaskBase
 * through a TaskRunner for a result, an error and a cancel, then checks how the xlet reports a
 * failed completion.
 */
package unnamed;

import static org.junit.Assert.*;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;
import org.junit.Test;

public class MenuXletTest {

    /**
     * Masks checkImage's status down to ALLBITS, so the value is ALLBITS when the image is fully
     * loaded and 0 otherwise.
     */
    private static int loaded(Image image) {
        return Toolkit.getDefaultToolkit().checkImage(image, -1, -1, null) & ImageObserver.ALLBITS;
    }

    @Test
    public void startLoadsTheSheetsTheFontAndTheGameAndShowsTheScreen() throws Exception {
        Fixture.game(0);
        HScene hscene = HSceneFactory.getInstance().getDefaultHScene();
        int listeners = hscene.getKeyListeners().length;
        MenuXlet xlet = new MenuXlet();
        // The context answers only the ARGS key, with the single argument "1", and the assertions
        // below expect mode 1 from it.
        xlet.initXlet(key -> XletContext.ARGS.equals(key) ? new String[] {"1"} : null);
        xlet.startXlet();
        // Polls up to 1000 times with 10 ms sleeps, about ten seconds, until the HScene has more
        // key listeners than the count taken before start.
        for (int i = 0; i < 1000 && hscene.getKeyListeners().length == listeners; i++) {
            Thread.sleep(10);
        }
        Game game = xlet.game;
        assertEquals(1, game.getMode());
        assertNotNull(game.getTimer());
        assertEquals(1920, MenuImages.confirmationBar01.image.getWidth(null));
        assertEquals(ImageObserver.ALLBITS, loaded(MenuImages.confirmationBar01.image));
        assertEquals(4, game.getScene().slots.length);
        assertSame(game.getScene(), game.getScene().slots[0].controller);
        assertEquals(4, game.handler.chapters.getCount());
        assertTrue(game.handler.chapters.screen.isEnabled());
        assertSame(game.getScene().slots[0].getPlayable(),
                PlayerProvider.getProvider().getCurrentPlayable());
        xlet.destroyXlet(true);
        assertFalse(game.handler.chapters.screen.isEnabled());
        // A value of 0 means these sheets no longer report as loaded once the xlet is destroyed.
        assertEquals(0, loaded(MenuImages.langBar02.image));
        assertEquals(0, loaded(MenuImages.confirmationBar01.image));
    }

    @Test
    public void aTaskCompletesWithItsResultOrItsErrorUnlessCancelled() {
        final Object[] outcome = {"menu"};
        final Object[] done = new Object[3];
        TaskBase task = new TaskBase() {
            public int getCode() {
                return 7;
            }

            public Object call() throws Throwable {
                if (outcome[0] instanceof Throwable) {
                    throw (Throwable) outcome[0];
                }
                return outcome[0];
            }

            public void complete(int code, Object result, Throwable error) {
                done[0] = code;
                done[1] = result;
                done[2] = error;
            }
        };
        // The first run completes with code 7 and the result "menu"; the second, where call
        // throws, completes with a null result and the thrown exception as the error.
        new TaskRunner(task).run();
        assertArrayEquals(new Object[] {7, "menu", null}, done);
        outcome[0] = new IllegalStateException();
        new TaskRunner(task).run();
        assertArrayEquals(new Object[] {7, null, outcome[0]}, done);
        // Clearing done[0] lets a null afterwards show that complete was not called for the
        // cancelled task.
        done[0] = null;
        task.cancel();
        new TaskRunner(task).run();
        assertNull(done[0]);

        final MenuXlet xlet = new MenuXlet();
        DebugOverlay.ensureInstance();
        // With flag 1 set, a failed completion in mode 2 is expected to print its message to
        // standard output and to leave no game.
        DebugOverlay.instance.setFlags(1);
        String out = Fixture.capture(() -> xlet.complete(2, null, new IllegalStateException("x")))[0];
        assertTrue(out.contains("menu failed in mode 2: java.lang.IllegalStateException: x"));
        assertNull(xlet.game);
    }
}
