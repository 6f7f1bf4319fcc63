package unnamed;

/**
 * Visits a slot. It is also the listener a slot calls.
 */
public interface SlotVisitor {

    void visit(Slot slot);
}
