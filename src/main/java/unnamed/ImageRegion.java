/*
 * Holds one named rectangle of a shared image, given by its top-left corner, width and height;
 * every field is final and set once by the constructor.
 */
package unnamed;

import java.awt.Image;

/**
 * A named rectangle of a sprite sheet.
 */
public class ImageRegion {

    public final Image image;
    public final String name;
    public final int x;
    public final int y;
    public final int width;
    public final int height;

    public ImageRegion(Image image, String name, int x, int y, int width, int height) {
        this.image = image;
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
