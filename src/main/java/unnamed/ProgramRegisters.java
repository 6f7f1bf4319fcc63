package unnamed;

/**
 * The menu's program state: the base of the slot register blocks, the current slot index and the
 * flags that steer selection. getRegisterSet returns the one instance, which holds the position.
 */
public class ProgramRegisters {

    private static final int BASE = 100;

    private static final ProgramRegisters registerSet = new ProgramRegisters();

    private static int index;
    private static boolean active;
    private static boolean forced;
    private static boolean dirty;

    private int position;

    public static int getBase() {
        return BASE;
    }

    public static int getIndex() {
        return index;
    }

    /**
     * Sets the index. From then on the registers are active.
     * @param value
     */
    public static void setIndex(int value) {
        index = value;
        active = true;
    }

    public static boolean isActive() {
        return active;
    }

    public static void setForced(boolean value) {
        forced = value;
    }

    public static boolean isPending() {
        return forced;
    }

    public static void setDirty(boolean value) {
        dirty = value;
    }

    public static boolean needsReload() {
        return dirty;
    }

    public static ProgramRegisters getRegisterSet() {
        return registerSet;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
