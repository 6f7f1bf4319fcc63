package unnamed;

import java.util.Hashtable;

/**
 * A screen of widgets registered under names. When it is enabled, its handler draws the widgets
 * registered as "glyphs", in order.
 */
public class Screen {

    protected Handler handler;
    protected Hashtable widgets = new Hashtable();
    protected boolean enabled;

    public Screen(Handler handler) {
        this.handler = handler;
    }

    public void register(String name, Widget widget) {
        register(name, new Widget[] {widget});
    }

    public void register(String name, Widget[] list) {
        widgets.put(name, list);
    }

    /**
     * Returns the widgets registered under the name, or null.
     * @param name
     * @return Widget[]
     */
    public Widget[] get(String name) {
        return (Widget[]) widgets.get(name);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        handler.repaint();
    }
}
