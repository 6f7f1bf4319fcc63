/*
 * Starts the menu as an Xlet and loads it on a worker thread. initXlet reads the mode from the
 * first argument; startXlet hands this task to a new TaskRunner thread, where call loads the font
 * and sheets and returns a Game. complete then receives that Game or the error, puts the handler
 * on the default HScene, enters the scene, starts the start transition and routes key presses into
 * the handler. destroyXlet cancels the task, hides the screens and releases the images, skipping
 * whichever parts were never created.
 */
package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

/**
 * The start of the menu. It is also the task that loads the menu: the font, the sheets and the
 * game. Its first argument is the mode: 0 (the default), 1 or 2.
 */
public class MenuXlet extends TaskBase implements Xlet {

    /**
     * The disc's slot table: the start transition, four scenes, five audio streams, the popup.
     */
    static final SlotDescriptor[] SLOTS = {
        new SlotDescriptor(11, 0, null),
        new SlotDescriptor(114, 0, null),
        new SlotDescriptor(114, 1, null),
        new SlotDescriptor(114, 2, null),
        new SlotDescriptor(114, 3, null),
        new SlotDescriptor(9, 0, Language.ENGLISH),
        new SlotDescriptor(9, 1, Language.FRENCH),
        new SlotDescriptor(9, 2, Language.SPANISH),
        new SlotDescriptor(9, 3, Language.CANADIAN_FRENCH),
        new SlotDescriptor(9, 4, Language.GERMAN),
        new SlotDescriptor(111, 0, null),
    };

    protected int mode;
    protected Game game;
    protected MenuImages images;

    public void initXlet(XletContext context) {
        String[] args = (String[]) context.getXletProperty(XletContext.ARGS);
        // With no arguments the mode is 0; a non-numeric first argument makes parseInt throw
        // NumberFormatException.
        mode = args != null && args.length > 0 ? Integer.parseInt(args[0]) : 0;
        DebugOverlay.overlayWidth = 400;
        DebugOverlay.overlayHeight = 300;
    }

    public void startXlet() {
        // startXlet returns at once; the loading runs on this thread.
        new Thread(new TaskRunner(this)).start();
    }

    public void destroyXlet(boolean unconditional) {
        cancel();
        // game is still null when loading failed or had not yet completed, so onExit is skipped.
        if (game != null) {
            game.handler.onExit(null);
        }
        if (images != null) {
            try {
                // An interrupt during release is swallowed so that destroyXlet still returns.
                images.release();
            } catch (InterruptedException e) {
            }
        }
    }

    public int getCode() {
        return mode;
    }

    public Object call() throws Throwable {
        GlyphFont.init();
        images = new MenuImages();
        images.show();
        // ImageLoader tracks every image under ID 0, so each wait lasts until all prepared images
        // are loaded, and then removes only the named one.
        ImageLoader.waitForImage(MenuImages.langBar02.image);
        ImageLoader.waitForImage(MenuImages.confirmationBar01.image);
        return new Game(mode, SLOTS);
    }

    /**
     * Enters the scene, starts the start transition and shows the menu, or logs the error.
     */
    public void complete(int code, Object result, Throwable error) {
        // On error game stays null, which destroyXlet checks.
        if (error != null) {
            DebugOverlay.log("menu failed in mode " + code + ": " + error);
            return;
        }
        game = (Game) result;
        SceneController scene = game.getScene();
        HScene hscene = HSceneFactory.getInstance().getDefaultHScene();
        hscene.add(game.handler);
        scene.enterScene();
        ((StartTransitionSlot) scene.findSlot((byte) 11, 0)).startSequence();
        game.handler.onEnter(null);
        DebugOverlay.log("menu started in mode " + code + ", scene " + scene.getCurrentIndex());
        hscene.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                InputEvent evt = new InputEvent(e.getKeyCode());
                // The handler's input mode decides: in mode 0 only ENTER reaches onKey.
                if (game.handler.canHandle(evt)) {
                    game.handler.onKey(evt);
                }
            }
        });
    }
}
