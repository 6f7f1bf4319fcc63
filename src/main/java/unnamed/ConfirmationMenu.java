/*
 * Builds a confirmation screen inside a 1920 by 1080 group. The group holds a bar sprite, two
 * label sprites and nine indicators, five for audio and four for subtitles. The pieces are then
 * registered under string keys through the Screen superclass.
 */
package unnamed;

public class ConfirmationMenu extends Screen {

  
  
  public ConfirmationMenu(MenuScreenHandler handler) {
    super(handler);

    Group root = new Group(handler, 0, 0, 1920, 1080, 6);

    // These sprites read static regions from MenuImages, which stay null until a MenuImages has
    // been constructed. The two label sprites are placed relative to the bar's left edge of 199,
    // offset by 34 and 16.
    Sprite confirmationBar01 = new Sprite(root, MenuImages.confirmationBar01, 199, 537, 100, 1);
    Sprite confirmationAud = new Sprite(root, MenuImages.confirmationAud, 199 + 34, 563, 1);
    Sprite confirmationSub = new Sprite(root, MenuImages.confirmationSub, 199 + 16, 696, 1);

    // Sized for exactly nine entries, which are filled below with audio at indexes 0 to 4 and
    // subtitles at 5 to 8.
    Widget[] buttons = new Widget[9];

    // Each indicator receives emptyRegion first and then the same confirmation image twice. All
    // five audio indicators share the position 378, 576.
    Indicator audioIndicator1 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.audConfirm01,
        MenuImages.audConfirm01
    }, 378, 576, 100, 9);
    Indicator audioIndicator2 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.audConfirm02,
        MenuImages.audConfirm02
    }, 378, 576, 100, 9);
    Indicator audioIndicator3 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.audConfirm03,
        MenuImages.audConfirm03
    }, 378, 576, 100, 9);
    Indicator audioIndicator4 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.audConfirm04,
        MenuImages.audConfirm04
    }, 378, 576, 100, 9);
    Indicator audioIndicator5 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.audConfirm05,
        MenuImages.audConfirm05
    }, 378, 576, 100, 9);
    // The four subtitle indicators all share the position 378, 705, which is 129 pixels below the
    // audio ones.
    Indicator subtitleIndicator1 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.subConfirm01,
        MenuImages.subConfirm01
    }, 378, 705, 100, 9);
    Indicator subtitleIndicator2 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.subConfirm02,
        MenuImages.subConfirm02
    }, 378, 705,100, 5);
    Indicator subtitleIndicator3 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.subConfirm03,
        MenuImages.subConfirm03
    }, 378, 705,100, 7);
    Indicator subtitleIndicator4 = new Indicator(root, new ImageRegion[]{
        MenuImages.emptyRegion,
        MenuImages.subConfirmOff,
        MenuImages.subConfirmOff
    }, 378, 705,100, 7);

    buttons[0] = audioIndicator1;
    buttons[1] = audioIndicator2;
    buttons[2] = audioIndicator3;
    buttons[3] = audioIndicator4;
    buttons[4] = audioIndicator5;
    buttons[5] = subtitleIndicator1;
    buttons[6] = subtitleIndicator2;
    buttons[7] = subtitleIndicator3;
    buttons[8] = subtitleIndicator4;

    // The same indicator objects appear under several keys, so a change made through one list is
    // seen through the others.
    register("group", root);
    register("buttons", buttons);
    register("audioIndicators", new Widget[]{
      audioIndicator1, audioIndicator2, audioIndicator3, audioIndicator4, audioIndicator5
    });
    register("subtitleIndicators", new Widget[]{
      subtitleIndicator1, subtitleIndicator2, subtitleIndicator3, subtitleIndicator4
    });
    // Lists root first, then the bar, the indicators, and the two label sprites last.
    register("glyphs", new Widget[]{
      root,
      confirmationBar01,
      audioIndicator1, audioIndicator2, audioIndicator3, audioIndicator4, audioIndicator5,
      subtitleIndicator1, subtitleIndicator2, subtitleIndicator3, subtitleIndicator4,
      confirmationAud,
      confirmationSub,
    });
  }
  
}
