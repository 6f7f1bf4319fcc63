/*
 * Stand-in for the Blu-ray player's platform (javax.tv.xlet): an xlet refuses a change of state.
 */
package javax.tv.xlet;

public class XletStateChangeException extends Exception {
}
