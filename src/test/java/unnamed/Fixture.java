package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bluray.system.RegisterAccess;

/**
 * Builds the menu as MenuXlet does, from a clean player state.
 */
class Fixture {

    static Game game(int mode) {
        return game(mode, MenuXlet.SLOTS);
    }

    static Game game(int mode, SlotDescriptor[] table) {
        SceneController.slotList = null;
        ProgramRegisters.setIndex(0);
        ProgramRegisters.setDirty(false);
        ProgramRegisters.setForced(false);
        PlayerProvider.getProvider().play(null);
        PlayerProvider.getProvider().setCurrentPlayable(null);
        GlyphFont.init();
        new MenuImages();
        return new Game(mode, table);
    }

    /** The game once MenuXlet has entered and shown it. */
    static Game started(int mode) {
        Game game = game(mode);
        new MenuXlet().complete(mode, game, null);
        return game;
    }

    /** Presses a key as the HScene's listener does. */
    static void key(Game game, int code) {
        InputEvent evt = new InputEvent(code);
        if (game.handler.canHandle(evt)) {
            game.handler.onKey(evt);
        }
    }

    static int gpr(int register) {
        return RegisterAccess.getInstance().getGPR(register);
    }

    /** Returns what the job printed to standard output and standard error. */
    static String[] capture(Runnable job) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(outBytes));
        System.setErr(new PrintStream(errBytes));
        try {
            job.run();
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        return new String[] {outBytes.toString(), errBytes.toString()};
    }
}
