/*
 * Stand-in for the Blu-ray player's platform (javax.tv.xlet): the life cycle of an xlet.
 */
package javax.tv.xlet;

public interface Xlet {

    void initXlet(XletContext context) throws XletStateChangeException;

    void startXlet() throws XletStateChangeException;

    void destroyXlet(boolean unconditional) throws XletStateChangeException;
}
