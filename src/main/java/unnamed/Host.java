package unnamed;

/**
 * The owner of an indicator.
 */
public interface Host extends Handler {
}
