/*
 * Stand-in for the Blu-ray player's platform (javax.tv.xlet): what the player tells an xlet.
 */
package javax.tv.xlet;

public interface XletContext {

    String ARGS = "javax.tv.xlet.args";

    Object getXletProperty(String key);
}
