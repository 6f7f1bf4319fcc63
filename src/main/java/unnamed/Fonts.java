package unnamed;

import java.awt.Font;

/**
 * The fonts of the menu.
 */
public class Fonts {

    public static final Font DEFAULT = new Font("SansSerif", Font.BOLD, 20);
}
