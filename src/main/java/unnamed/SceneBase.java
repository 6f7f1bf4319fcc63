package unnamed;

import java.util.ArrayList;

/**
 * The slots of a scene, built from the disc's slot table, and the scene's focus state.
 */
public abstract class SceneBase {

    protected Game game;
    protected Target pending;
    protected StatusTimer statusTimer;
    /**
     * Set while the scene holds a slot's state that is not stored back.
     */
    protected boolean dirty;

    protected SlotDescriptor[] descriptors;
    protected Slot[] table = new Slot[0];
    protected ListController list;
    protected boolean open;
    protected boolean active;
    protected int focusX;
    protected int focusY;
    protected boolean focused;

    public abstract Scene getCurrent();

    protected abstract Slot createSlot(SlotDescriptor descriptor);

    protected abstract void saveState();

    public Game getSceneState() {
        return game;
    }

    /**
     * Builds a slot for each descriptor of the table.
     */
    public void onCreate() {
        table = new Slot[descriptors.length];
        for (int i = 0; i < table.length; i++) {
            table[i] = createSlot(descriptors[i]);
        }
    }

    public void setSlotCount(int count) {
        list = new ListController(count);
    }

    /**
     * Gives the current slot the scroll and focus of its list.
     */
    public void initSlot() {
        getCurrent().setX(list.getFocus());
        getCurrent().setY(list.getScroll());
        getCurrent().setFocused(!list.isDown());
    }

    public ListController getListController() {
        return list;
    }

    public int getLastX() {
        return list.getFocus();
    }

    public int getLastY() {
        return list.getScroll();
    }

    public Slot[] slotsOfType(byte type) {
        ArrayList found = new ArrayList();
        for (int i = 0; i < table.length; i++) {
            if (table[i].getDescriptor().getType() == type) {
                found.add(table[i]);
            }
        }
        return (Slot[]) found.toArray(new Slot[found.size()]);
    }

    /**
     * Returns the slot of that type whose index is the code and whose language is the language.
     * @param type
     * @param code
     * @param language
     * @return Slot
     */
    public Slot findSlot(byte type, int code, Language language) {
        Slot[] found = slotsOfType(type);
        for (int i = 0; i < found.length; i++) {
            if (found[i].getDescriptor().getIndex() == code
                    && language.equals(found[i].getDescriptor().getLanguage())) {
                return found[i];
            }
        }
        return null;
    }

    /**
     * Returns the slot at that position of the table, or null.
     * @param index
     * @return Slot
     */
    public Slot lookupSlot(int index) {
        return index >= 0 && index < table.length ? table[index] : null;
    }

    public void applySlot(Slot slot, SlotVisitor visitor) {
        visitor.visit(slot);
    }

    public Target getPending() {
        return pending != null ? pending : new Target(0);
    }

    /**
     * Hides every slot.
     */
    public void clearSlots() {
        for (int i = 0; i < table.length; i++) {
            table[i].visible = false;
        }
    }

    /**
     * Clears the saved position and focus of every slot.
     */
    public void restoreAll() {
        for (int i = 0; i < table.length; i++) {
            table[i].resetState();
        }
    }

    public void enterScene() {
        open = true;
        game.reset = false;
        getSlotState();
    }

    public boolean isOpen() {
        return open;
    }

    public void activate(boolean active) {
        this.active = active;
    }

    /**
     * An active scene takes its focus from the player directly.
     * @return boolean
     */
    public boolean isDirect() {
        return active;
    }

    public boolean isClosing() {
        return game.isFinished();
    }

    public Handler getHandler() {
        return game.handler;
    }

    /**
     * Stores the current slot's state back, then stops the slot that plays.
     */
    public void stop() {
        if (dirty) {
            saveState();
        }
        Playable playing = game.getPlayer().getCurrentPlayable();
        if (playing instanceof Playback) {
            ((Playback) playing).slot.stopPlayback();
        }
    }

    public Slot getPopup() {
        Slot[] popups = slotsOfType((byte) 111);
        return popups.length > 0 ? popups[0] : null;
    }

    /**
     * Plays the popup.
     */
    public void commit() {
        getPopup().start();
    }

    /**
     * Makes the playback slot with that index current and plays it.
     * @param transition the transition, which this menu does not draw
     * @param steps the length of the transition
     * @param index the playback index
     */
    public void showSlot(int transition, int steps, int index) {
        ProgramRegisters.setIndex(index);
        getCurrent().start();
        getSlotState();
    }

    /**
     * Loads the current slot's saved position and focus into the scene.
     */
    public void getSlotState() {
        Slot current = (Slot) getCurrent();
        focusX = current.x;
        focusY = current.y;
        focused = current.focused;
        dirty = true;
    }

    public int getFocusX() {
        return focusX;
    }

    public int getFocusY() {
        return focusY;
    }

    public boolean isFocused() {
        return focused;
    }

    /**
     * Selects the current slot in the menu before it moves.
     * @param items
     */
    public void applyItems(Menu items) {
        items.setSelection(ProgramRegisters.getIndex());
    }

    public Object getCurrentMedia() {
        return game.getPlayer().getCurrentMedia();
    }

    public Menu getControls() {
        return game.controls;
    }
}
