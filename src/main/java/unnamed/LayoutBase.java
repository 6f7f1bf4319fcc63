package unnamed;

/**
 * The base of the layouts.
 */
public abstract class LayoutBase {
}
