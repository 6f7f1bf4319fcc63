/*
 * Stand-in for the Blu-ray player's platform (HAVi): hands out the one default HScene.
 */
package org.havi.ui;

public class HSceneFactory {

    private static final HSceneFactory instance = new HSceneFactory();

    private final HScene scene = new HScene();

    public static HSceneFactory getInstance() {
        return instance;
    }

    public HScene getDefaultHScene() {
        return scene;
    }
}
