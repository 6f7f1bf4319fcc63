/*
 * Keeps a process-wide debug log whose lines can go to the system log, the DVB test log and an
 * on-screen overlay, chosen by bits in flags. Each line is prefixed with the calling thread's hash
 * and kept newest-first in logLines. redraw draws the lines into an off-screen image, and present
 * copies that image onto the default HScene. Off-screen images go through createBuffer and
 * releaseBuffer, which keep a running byte estimate and report it through this same log.
 */
package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Shape;
import java.awt.Toolkit;
import java.io.IOException;
import java.util.LinkedList;

import org.dvb.test.DVBTest;
import org.havi.ui.HScene;
import org.havi.ui.HSceneFactory;

public class DebugOverlay {
  
  protected static DebugOverlay instance;
  
  // bit 1: system log, bit 4: DVB test log, bit 8: on-screen overlay
  protected int flags = 0;
  
  protected LinkedList logLines = new LinkedList();
  
  protected HScene scene;
  
  protected Graphics2D graphics;
  
  protected Font font = new Font(null, Font.BOLD, 16);
  
  protected Image overlayImage;
  
  protected int maxLines = 100;
  
  protected long allocatedBytes = 0;
  protected long peakBytes = 0;
  
  /**
   * Read when the overlay image is created and on every redraw and present. The image is only
   * created while it is null, so changing these values later does not resize it.
   */
  public static int overlayWidth = 1;
  public static int overlayHeight = 1;

  
  /**
   * Creates the singleton with flags 31, which includes bits 1, 4 and 8. instance is assigned
   * before setFlags because setFlags allocates the overlay through createBuffer, which calls log;
   * with instance still null, log would call back into ensureInstance and build another overlay.
   */
  public static void ensureInstance() {
    if (instance != null) {
      return;
    }
    instance = new DebugOverlay();
    instance.setFlags(31);
  }
  
  public static void log(String value) {
    if (instance == null) {
      ensureInstance();
    }
    instance.appendLine(value);
  }
  
  protected DebugOverlay() {
    scene = HSceneFactory.getInstance().getDefaultHScene();
    scene.setBackground(new Color(0, 0, 0, 0));
    graphics = (Graphics2D) scene.getGraphics();
  }

  protected void appendLine(String value) {
    if (value == null) {
      value = "null";
    }
    int threadHash = Thread.currentThread().hashCode();
    if ((this.flags & 1) != 0) {
      Log.log(2, threadHash + " " + value);
    }
    if ((this.flags & 4) != 0) {
      try {
        DVBTest.log(threadHash + "", value);
      } catch (IOException ex) {
      }
    }
    if (((this.flags & 8) != 0) && (graphics != null)) {
      synchronized (this.logLines) {
        // The oldest entry sits at the tail, so dropping it keeps the list at no more than
        // maxLines entries.
        if (logLines.size() == this.maxLines) {
          logLines.removeLast();
        }
        logLines.addFirst(threadHash + " " + value);
      }
      redraw();
    }
  }

  protected void setFlags(int value) {
    flags = value;
    if ((flags & 8) != 0) {
      if (overlayImage == null) {
        overlayImage = createBuffer(overlayWidth, overlayHeight);
      }
    } else if (overlayImage != null) {
      overlayImage.flush();
      releaseBuffer(overlayImage);
      overlayImage = null;
    }
    redraw();
  }

  protected void present()
  {
    if (((flags & 8) != 0) && (overlayImage != null) && (graphics != null)) {
      Composite oldCompositeMode = graphics.getComposite();
      final Color oldColour = graphics.getColor();
      Shape oldClip = graphics.getClip();
      // Src copies the overlay's pixels, alpha included, instead of blending them. The previous
      // composite, colour and clip are saved first so the shared scene graphics are left as they
      // were.
      graphics.setComposite(AlphaComposite.Src);
      graphics.setClip(0, 0, 1920, 1080);
      graphics.setColor(Color.green);
      // Right-aligns the overlay 8 pixels in from the 1920-wide edge; for example, a 400-wide
      // overlay is drawn at x 1512.
      int overlayPosX = 1920 - overlayWidth - 8;
      int overlayPosY = 12;
      graphics.drawImage(overlayImage, overlayPosX, overlayPosY, null);
      graphics.setComposite(oldCompositeMode);
      graphics.setColor(oldColour);
      graphics.setClip(oldClip);
    }
    Toolkit.getDefaultToolkit().sync();
  }
  
  protected void redraw() {
    if (overlayImage == null || graphics == null) {
      return;
    }
    if ((flags & 8) == 0) {
      return;
    }
    // Lines are drawn bottom-up, newest first. With overlayHeight 100 and an ascent of 16,
    // lineHeight is 20 and entries land at y 60, 40, 20 and 0. The entry at i 4 reaches y -20,
    // which sets maxLines to 5.
    int lineHeight = graphics.getFontMetrics(font).getAscent() + 4;
    int y = overlayHeight - lineHeight;
    Graphics overlayGraphics = overlayImage.getGraphics();
    overlayGraphics.setClip(0, 0, overlayWidth, overlayHeight);
    overlayGraphics.clearRect(0, 0, overlayWidth, overlayHeight);
    overlayGraphics.setColor(Color.red);
    overlayGraphics.setFont(font);
    synchronized (logLines) {
      int count = logLines.size();
      for (int i = 0; i < count; ++i) {
        String s = (String)logLines.get(i);
        y -= lineHeight;
        if (y < 0) {
          // shrink the history to what fits on the overlay
          maxLines = i + 1;
          while (logLines.size() > maxLines) {
            logLines.removeLast();
          }
          break;
        }
        overlayGraphics.drawString(s, 4, y);
      }
    }
    overlayGraphics.dispose();
    present();
  }
  
  protected Image createBuffer(int width, int height) {
    if (scene == null) {
      return null;
    }
    Image toRet = null;
    if (scene != null) {
      toRet = scene.createImage(width, height);
      // A failed allocation is retried once after a garbage collection.
      if (toRet == null) {
        System.gc();
        toRet = scene.createImage(width, height);
      }
      if (toRet != null) {
        // Estimates four bytes per pixel, so a 400x300 image counts 480000. releaseBuffer
        // subtracts the same estimate, computed from the image's own width and height.
        final long size = (long)width * (long)height * 4L;
        allocatedBytes += size;
        peakBytes = Math.max(allocatedBytes, peakBytes);
        log("IM[B]: + " + width + "x" + height + "=" + size + " => " + allocatedBytes);
      }
    }
    return toRet;
  }

  protected void releaseBuffer(final Image oldImage) {
    if (oldImage != null) {
      final int w = oldImage.getWidth(null);
      final int h = oldImage.getHeight(null);
      final long size = (long)w * (long)h * 4L;
      allocatedBytes -= size;
      log("IM[R]: - " + w + "x" + h + "=" + size + " => " + allocatedBytes);
    } else {
      log("release: null image");
    }
  }


}
