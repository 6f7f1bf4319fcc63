/*
 * Callbacks a menu screen handler receives: enter, exit, an input filter, and key input.
 */
package unnamed;

public interface MenuScreenHandler extends Handler {

  void onEnter(InputEvent evt);
  void onExit(InputEvent evt);
  
  boolean canHandle(InputEvent evt);
  
  void onKey(InputEvent evt);
}
