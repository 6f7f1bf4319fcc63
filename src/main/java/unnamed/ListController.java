package unnamed;

/**
 * The scroll and focus of each slot's list. Each call acts on the slot named by the register
 * index.
 */
public class ListController {

    private final int[] scroll;
    private final int[] focus;
    private final boolean[] down;

    public ListController(int count) {
        scroll = new int[count];
        focus = new int[count];
        down = new boolean[count];
    }

    public void scrollTo(int y) {
        scroll[ProgramRegisters.getIndex()] = y;
    }

    public void setFocus(int y, boolean down) {
        focus[ProgramRegisters.getIndex()] = y;
        this.down[ProgramRegisters.getIndex()] = down;
    }

    public int getScroll() {
        return scroll[ProgramRegisters.getIndex()];
    }

    public int getFocus() {
        return focus[ProgramRegisters.getIndex()];
    }

    public boolean isDown() {
        return down[ProgramRegisters.getIndex()];
    }
}
