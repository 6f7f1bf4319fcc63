/*
 * Stand-in for the Blu-ray player itself: it starts the menu xlet with the command-line arguments,
 * shows the HScene in a window when there is a display, turns each line of standard input that
 * names a key (LEFT, RIGHT, UP, DOWN, ENTER, PAUSE, STOP, END) into a key press on the HScene,
 * and destroys the xlet at the end of input.
 */
package host;

import java.awt.Color;
import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.InputStreamReader;

import javax.tv.xlet.Xlet;
import javax.tv.xlet.XletContext;

import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class Player implements XletContext {

    private final String[] args;

    private Player(String[] args) {
        this.args = args;
    }

    public Object getXletProperty(String key) {
        return ARGS.equals(key) ? args : null;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("bluray.vfs.root", "disc");
        Xlet xlet = new unnamed.MenuXlet();
        xlet.initXlet(new Player(args));
        xlet.startXlet();
        HScene scene = HSceneFactory.getInstance().getDefaultHScene();
        if (!GraphicsEnvironment.isHeadless()) {
            Frame frame = new Frame();
            frame.setBackground(Color.black);
            frame.setUndecorated(true);
            frame.add(scene);
            frame.setSize(1920, 1080);
            frame.setVisible(true);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            int code;
            try {
                code = KeyEvent.class.getField("VK_" + line.trim()).getInt(null);
            } catch (NoSuchFieldException e) {
                continue;
            }
            // Keys wait until the menu listens, for ten seconds at most.
            for (int i = 0; i < 1000 && scene.getKeyListeners().length == 0; i++) {
                Thread.sleep(10);
            }
            KeyEvent key = new KeyEvent(scene, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0,
                    code, KeyEvent.CHAR_UNDEFINED);
            KeyListener[] listeners = scene.getKeyListeners();
            for (int i = 0; i < listeners.length; i++) {
                listeners[i].keyPressed(key);
            }
        }
        xlet.destroyXlet(true);
        System.exit(0);
    }
}
