/*
 * Draws the menu and turns key presses into scene, audio and playback actions. Game builds it with
 * a ConfirmationMenu and a ChapterIndicatorScene, and MenuXlet adds it to the HScene, calls
 * onEnter and then sends each key that passes canHandle to onKey. LEFT and RIGHT step through the
 * scenes, ENTER activates the current one, UP and DOWN step through the type-9 audio slots, and
 * PAUSE, STOP and END act on the shown slot. Each action is logged through log, and paint draws
 * the enabled screens' glyphs under the subtitles and timer.
 */
package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

/**
 * Draws the menu's screens and widgets on the HScene and takes its keys. In mode 0, paused,
 * only ENTER gets through.
 */
public class MenuHandler extends java.awt.Component implements MenuScreenHandler, Host {

    protected Game game;
    protected ConfirmationMenu options;
    protected ChapterIndicatorScene chapters;
    /**
     * Starts at 2, so every key passes canHandle until setMode sets 0.
     */
    protected int mode = 2;
    /** The position of the chosen audio slot among the audio slots. */
    protected int audio;

    public MenuHandler(Game game) {
        this.game = game;
        options = new ConfirmationMenu(this);
        chapters = new ChapterIndicatorScene(this, 1000, game);
        // Covers the full 1920 by 1080 frame, the same width IndicatorBase centres its glyph row
        // in.
        setSize(1920, 1080);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Shows the chapter glyphs.
     */
    public void onEnter(InputEvent evt) {
        chapters.resetIndicators(0);
    }

    /**
     * Hides the screens.
     */
    public void onExit(InputEvent evt) {
        chapters.setVisible(false);
        options.setEnabled(false);
    }

    public boolean canHandle(InputEvent evt) {
        return mode != 0 || evt.getKeyCode() == KeyEvent.VK_ENTER;
    }

    public void onKey(InputEvent evt) {
        SceneController scene = game.getScene();
        Slot shown = (Slot) scene.getCurrent();
        int code = evt.getKeyCode();
        if (code == KeyEvent.VK_LEFT || code == KeyEvent.VK_RIGHT) {
            // Adding count - 1 under modulo steps back one with wrap-around: with 4 scenes, LEFT
            // from 0 gives (0 + 3) % 4 = 3, and RIGHT from 3 gives 4 % 4 = 0.
            int count = scene.getLastIndex() + 1;
            int i = (scene.getCurrentIndex() + (code == KeyEvent.VK_RIGHT ? 1 : count - 1)) % count;
            scene.select(false, i);
            chapters.checkIndicators();
            chapters.setIndex(i);
            chapters.refresh();
            scene.selectItem(i);
            ((MenuScene) game.menu.getCurrent()).open();
            log("scene " + i);
        } else if (code == KeyEvent.VK_ENTER) {
            scene.activate(scene.getCurrentIndex());
            scene.onUpdate();
            Slot popup = scene.getPopup();
            log(popup != null && popup.isVisible() ? "popup" : "play " + scene.getCurrentIndex());
        } else if (code == KeyEvent.VK_UP || code == KeyEvent.VK_DOWN) {
            // Needs at least one type-9 slot, as the modulo by slots.length throws
            // ArithmeticException when there are none.
            Slot[] slots = scene.slotsOfType((byte) 9);
            // UP steps forward and DOWN back: with five audio slots, DOWN from 0 gives (0 + 4) % 5
            // = 4.
            int next = (audio + (code == KeyEvent.VK_UP ? 1 : slots.length - 1)) % slots.length;
            SlotDescriptor descriptor = slots[next].getDescriptor();
            Slot found = scene.findSlotByLanguage(false, descriptor.getIndex(),
                    descriptor.getLanguage());
            // A language with no matching slot is refused, leaving audio, the indicators and the
            // overlay as they were.
            if (found == null) {
                log("audio " + descriptor.getLanguage() + " refused");
                return;
            }
            // audio changes only after a match is found, so it always names the last stream that
            // was started.
            audio = next;
            found.start();
            // Indicator k is taken to stand for audio slot k; only the chosen one shows state 1.
            Widget[] indicators = options.get("audioIndicators");
            for (int k = 0; k < indicators.length; k++) {
                ((Indicator) indicators[k]).setState(k == next ? 1 : 0);
            }
            options.setEnabled(true);
            log("audio " + game.getLanguage());
        } else if (code == KeyEvent.VK_PAUSE) {
            shown.pausePlayback();
            scene.onUpdate();
            log("pause " + scene.getCurrentIndex());
        } else if (code == KeyEvent.VK_STOP) {
            shown.stopPlayback();
            log("stop " + scene.getCurrentIndex());
        } else if (code == KeyEvent.VK_END) {
            shown.finishPlayback();
            log("end, now " + scene.getCurrentIndex());
        }
    }

    /**
     * Logs what a key did, after the status timer's time when there is one.
     */
    private void log(String text) {
        // The timer's text is prefixed only when the game has a timer; otherwise the text is
        // logged alone.
        DebugOverlay.log(game.timer == null ? text : game.timer.getText() + " " + text);
    }

    /**
     * Draws the enabled screens' glyphs, then the subtitles and the timer.
     */
    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;
        g2d.setColor(Color.white);
        // The chapter glyphs are drawn before the options, so the options overlay paints on top.
        Screen[] screens = {chapters.screen, options};
        for (int i = 0; i < screens.length; i++) {
            if (screens[i].isEnabled()) {
                paint(g2d, screens[i].get("glyphs"));
            }
        }
        // The subtitles and timer come last; a null timer is skipped by the helper below.
        paint(g2d, new Widget[] {game.subtitles, game.timer});
    }

    private void paint(Graphics2D g2d, Widget[] widgets) {
        // Allows a screen with no glyphs registered, and skips null or invisible entries.
        for (int i = 0; widgets != null && i < widgets.length; i++) {
            if (widgets[i] != null && widgets[i].visible) {
                widgets[i].paint(g2d);
            }
        }
    }
}
