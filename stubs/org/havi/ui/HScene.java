/*
 * Stand-in for the Blu-ray player's platform (HAVi): the HScene that the player gives the menu.
 * With no screen, its graphics and images are drawn off-screen.
 */
package org.havi.ui;

import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;

public class HScene extends Container {

    private final BufferedImage screen = new BufferedImage(1920, 1080, BufferedImage.TYPE_INT_ARGB);

    public Graphics getGraphics() {
        Graphics g = super.getGraphics();
        return g != null ? g : screen.createGraphics();
    }

    public Image createImage(int width, int height) {
        return new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    }
}
