package unnamed;

import java.awt.Canvas;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;

/**
 * Loads images from one directory and waits for them with a MediaTracker.
 */
public class ImageLoader {

    private static File directory;

    private static final MediaTracker tracker = new MediaTracker(new Canvas());

    public static void setDirectory(File dir) {
        directory = dir;
    }

    public static Image loadImage(String name) {
        return Toolkit.getDefaultToolkit().createImage(new File(directory, name).getPath());
    }

    /**
     * Starts loading the image.
     * @param image
     */
    public static void prepareImage(Image image) {
        tracker.addImage(image, 0);
        tracker.checkID(0, true);
    }

    /**
     * Waits until the image is loaded.
     * @param image
     * @throws InterruptedException
     */
    public static void waitForImage(Image image) throws InterruptedException {
        tracker.waitForID(0);
        tracker.removeImage(image);
    }
}
