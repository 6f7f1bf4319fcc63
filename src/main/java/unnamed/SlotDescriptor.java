package unnamed;

/**
 * An entry of the disc's slot table: its type, its index among the slots of that type and, for an
 * audio slot, its language.
 */
public class SlotDescriptor {

    private final byte type;
    private final int index;
    private final Language language;

    public SlotDescriptor(int type, int index, Language language) {
        this.type = (byte) type;
        this.index = index;
        this.language = language;
    }

    public byte getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public Language getLanguage() {
        return language;
    }
}
