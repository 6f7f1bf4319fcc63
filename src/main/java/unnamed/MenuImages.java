/*
 * Loads two composite sheet images from a directory under the virtual file system root and cuts
 * them into named ImageRegion pieces. The pieces are exposed as public static fields for menu
 * screens to read. The constructor runs loading, region definition and aliasing in that order, and
 * show and release then act on the two loaded sheets. The static fields are null until a
 * MenuImages is constructed, and each construction reloads both sheets and replaces every region.
 */
package unnamed;

import java.awt.Image;
import java.io.File;

public class MenuImages {
  
  /**
   * Private handles on the two loaded sheets. Every region defined below is cut from one of them,
   * and release flushes both.
   */
  private Image sheetOne;
  private Image sheetTwo;
  
  /** Empty region */
  public static ImageRegion emptyRegion;

  /**
   * Declaration order here is unrelated to the sheet each region is cut from, so check
   * defineRegions for that. For example, audConfirm01 comes from the first sheet but audConfirm03
   * from the second.
   */
  public static ImageRegion langBar02;
  public static ImageRegion ssBar;
  public static ImageRegion mmBar;
  public static ImageRegion mmBarSdr;
  public static ImageRegion langBar;
  public static ImageRegion startReturnBox;
  public static ImageRegion ssTimelineBar;
  public static ImageRegion ss01;
  public static ImageRegion ss02;
  public static ImageRegion ss03;
  public static ImageRegion sf01Nor;
  public static ImageRegion sf01Sel;
  public static ImageRegion sf03Nor;
  public static ImageRegion sf03Sel;
  public static ImageRegion mmSsNor;
  public static ImageRegion audConfirm01;
  public static ImageRegion audConfirm02;
  public static ImageRegion mmSubNor;
  public static ImageRegion mmSubSel;
  public static ImageRegion ssCurrentChapter;
  public static ImageRegion langAud02Nor;
  public static ImageRegion arrowLeft;
  public static ImageRegion arrowRight;
  public static ImageRegion marker;
  public static ImageRegion confirmationBar02;
  public static ImageRegion confirmationBar01;
  public static ImageRegion ss04;
  public static ImageRegion ss05;
  public static ImageRegion ss06;
  public static ImageRegion ss07;
  public static ImageRegion ss08;
  public static ImageRegion ss09;
  public static ImageRegion ss10;
  public static ImageRegion ss11;
  public static ImageRegion ss12;
  public static ImageRegion ss13;
  public static ImageRegion ss14;
  public static ImageRegion ss15;
  public static ImageRegion ss16;
  public static ImageRegion ssThumbsSel;
  public static ImageRegion sf02Nor;
  public static ImageRegion sf02Sel;
  public static ImageRegion langSub01Nor;
  public static ImageRegion langSub01Sel;
  public static ImageRegion subConfirm01;
  public static ImageRegion subConfirm02;
  public static ImageRegion subConfirm03;
  public static ImageRegion subConfirmOff;
  public static ImageRegion mmSfNor;
  public static ImageRegion mmSfSel;
  public static ImageRegion mmSsSel;
  
  public static ImageRegion mmDiscmenuNor;
  public static ImageRegion mmDiscmenuSel;
  
  public static ImageRegion mmPlayNor;
  public static ImageRegion mmPlaySel;
  
  public static ImageRegion mmResumeNor;
  public static ImageRegion mmResumeSel;
  
  public static ImageRegion langAud03Nor;
  public static ImageRegion langAud03Sel;
  public static ImageRegion audConfirm03;
  public static ImageRegion audConfirm04;
  public static ImageRegion audConfirm05;
  public static ImageRegion mmEcPlayNor;
  public static ImageRegion mmEcPlaySel;
  public static ImageRegion mmEcResumeNor;
  public static ImageRegion mmEcResumeSel;
  public static ImageRegion mmEcPlayNorSdr;
  public static ImageRegion mmEcPlaySelSdr;
  public static ImageRegion mmEcResumeNorSdr;
  public static ImageRegion mmEcResumeSelSdr;
  public static ImageRegion mmEcDiscmenuNor;
  public static ImageRegion mmEcDiscmenuSel;
  public static ImageRegion mmEcDiscmenuNorSdr;
  public static ImageRegion mmEcDiscmenuSelSdr;
  public static ImageRegion startNor;
  public static ImageRegion startSel;
  public static ImageRegion returnNor;
  public static ImageRegion returnSel;
  public static ImageRegion confirmationSub;
  public static ImageRegion langAud01Nor;
  public static ImageRegion langAud01Sel;
  public static ImageRegion mmAudNor;
  public static ImageRegion mmAudSel;
  public static ImageRegion ssTimelineFill;
  public static ImageRegion ssTimelineTimeMarkerFilm;
  public static ImageRegion langAud02Sel;
  public static ImageRegion confirmationAud;
  public static ImageRegion langAud04Nor;
  public static ImageRegion langAud04Sel;
  public static ImageRegion langSub02Nor;
  public static ImageRegion langSub02Sel;
  public static ImageRegion langAud05Nor;
  public static ImageRegion langAud05Sel;
  public static ImageRegion langSubOffNor;
  public static ImageRegion langSubOffSel;
  
  /**
   * Assigned in aliasRegions to the same objects as langAud05Nor and langAud05Sel, not to copies.
   */
  public static ImageRegion defaultAudioNor;
  public static ImageRegion defaultAudioSel;
  
  /**
   * Built by appending BDMV, JAR and 00000 to the bluray.vfs.root system property, joined with the
   * platform separator. A root of /vfs gives /vfs/BDMV/JAR/00000 on a '/' system. If the property
   * is unset, System.getProperty returns null, which StringBuffer appends as the text null.
   */
  protected final static File bdmvJarDir = new File(new StringBuffer().append(System.getProperty("bluray.vfs.root")).append(File.separator).append("BDMV").append(File.separator).append("JAR").append(File.separator).append("00000").toString());

  /**
   * The order matters: regions need the loaded sheet references, and the aliases copy fields that
   * stay null until defineRegions has run.
   */
  public MenuImages() {
    loadSheets();
    defineRegions();
    aliasRegions();
  }

  /**
   * Passes both sheets to ImageLoader.waitForImage, then frees them. The wait can be interrupted,
   * which surfaces as InterruptedException.
   */
  public void release() throws InterruptedException {
    // Flushing only starts after both waits return, so an interrupt during the first wait leaves
    // both sheets unflushed. The regions keep their references to the sheets after the flush.
    ImageLoader.waitForImage(sheetOne);
    ImageLoader.waitForImage(sheetTwo);
    sheetOne.flush();
    sheetTwo.flush();
  }
  
  public void show() {
    // Hands both sheets to ImageLoader.prepareImage and returns without waiting or flushing;
    // release is the call that waits.
    ImageLoader.prepareImage(sheetOne);
    ImageLoader.prepareImage(sheetTwo);
  }
  
  /**
   * loadSheets turns index 0 into sheetOne and index 1 into sheetTwo, and defineRegions cuts fixed
   * areas from each sheet. Swapping these names would therefore attach every region to the wrong
   * image. A new array is returned on each call.
   */
  public String[] getSheetFileNames() {
    return new String[] {
      "Weapons_UHD01_Eng_Composite1.png",
      "Weapons_UHD01_Eng_Composite2.png",
    };
  }
  
  private void loadSheets() {
    final String[] names = getSheetFileNames();
    // The directory is set before either load, and the names carry no path of their own.
    ImageLoader.setDirectory(bdmvJarDir);
    sheetOne = ImageLoader.loadImage(names[0]);
    sheetTwo = ImageLoader.loadImage(names[1]);
  }
  
  private void defineRegions() {
    // Uses the first sheet with all four numbers zero. ConfirmationMenu passes this region as the
    // first image of every indicator.
    emptyRegion = new ImageRegion(sheetOne, "empty", 0, 0, 0, 0);
    
    // The full-width strips stack without gaps: each one's second number equals the previous one's
    // second plus its fourth. For example, ssBar starts at 0 + 248 = 248 and mmBar at 248 + 178 =
    // 426, down to langBar ending at 706 + 124 = 830, where startReturnBox and the thumbnail row
    // begin.
    langBar02 = new ImageRegion(sheetOne, "lang_bar02", 0, 0, 1920, 248);
    ssBar = new ImageRegion(sheetOne, "ss_bar", 0, 248, 1920, 178);
    mmBar = new ImageRegion(sheetOne, "mm_bar", 0, 426, 1920, 140);
    mmBarSdr = new ImageRegion(sheetOne, "mm_bar_sdr", 0, 566, 1920, 140);
    langBar = new ImageRegion(sheetOne, "lang_bar", 0, 706, 1920, 124);
    startReturnBox = new ImageRegion(sheetOne, "startReturn_box", 0, 830, 612, 150);
    ssTimelineBar = new ImageRegion(sheetOne, "ss_timeline_bar", 0, 980, 1142, 49);
    // The thumbnails share a 290 by 139 size. Their left edges are not in numeric order, as ss02
    // sits to the left of ss01 and ss03.
    ss01 = new ImageRegion(sheetOne, "ss_01", 1142, 830, 290, 139);
    ss02 = new ImageRegion(sheetOne, "ss_02", 612, 830, 290, 139);
    ss03 = new ImageRegion(sheetOne, "ss_03", 1432, 830, 290, 139);
    // Normal and selected variants share a size and sit side by side; here the second starts at
    // 1142 + 373 = 1515.
    sf01Nor = new ImageRegion(sheetOne, "sf_01_nor", 1142, 969, 373, 71);
    sf01Sel = new ImageRegion(sheetOne, "sf_01_sel", 1515, 969, 373, 71);
    sf03Nor = new ImageRegion(sheetOne, "sf_03_nor", 0, 1029, 419, 50);
    sf03Sel = new ImageRegion(sheetOne, "sf_03_sel", 419, 1029, 419, 50);
    mmSsNor = new ImageRegion(sheetOne, "mm_ss_nor", 838, 1029, 303, 50);
    // The two audio confirmation images on this sheet stack vertically, at 830 and 830 + 57 = 887.
    // Numbers 03 to 05 come from the second sheet.
    audConfirm01 = new ImageRegion(sheetOne, "aud_confirm_01", 902, 830, 226, 57);
    audConfirm02 = new ImageRegion(sheetOne, "aud_confirm_02", 902, 887, 226, 57);
    mmSubNor = new ImageRegion(sheetOne, "mm_sub_nor", 1722, 830, 188, 48);
    mmSubSel = new ImageRegion(sheetOne, "mm_sub_sel", 1722, 878, 188, 48);
    ssCurrentChapter = new ImageRegion(sheetOne, "ss_current_chapter", 902, 944, 238, 29);
    langAud02Nor = new ImageRegion(sheetOne, "lang_aud_02_nor", 1722, 926, 155, 41);
    arrowLeft = new ImageRegion(sheetOne, "arrow_lt", 1877, 926, 30, 30);
    arrowRight = new ImageRegion(sheetOne, "arrow_rt", 1888, 956, 30, 30);
    marker = new ImageRegion(sheetOne, "marker", 1888, 986, 24, 24);
    
    // From here on every region is cut from the second sheet. The two confirmation bars share a
    // height of 262 and sit side by side, the second starting at 0 + 566 = 566.
    confirmationBar02 = new ImageRegion(sheetTwo, "confirmation_bar02", 0, 0, 566, 262);
    confirmationBar01 = new ImageRegion(sheetTwo, "confirmation_bar01", 566, 0, 506, 262);
    ss04 = new ImageRegion(sheetTwo, "ss_04", 1072, 0, 290, 139);
    ss05 = new ImageRegion(sheetTwo, "ss_05", 1362, 0, 290, 139);
    ss06 = new ImageRegion(sheetTwo, "ss_06", 1072, 139, 290, 139);
    ss07 = new ImageRegion(sheetTwo, "ss_07", 1362, 139, 290, 139);
    ss08 = new ImageRegion(sheetTwo, "ss_08", 0, 262, 290, 139);
    ss09 = new ImageRegion(sheetTwo, "ss_09", 290, 262, 290, 139);
    ss10 = new ImageRegion(sheetTwo, "ss_10", 580, 262, 290, 139);
    ss11 = new ImageRegion(sheetTwo, "ss_11", 870, 278, 290, 139);
    ss12 = new ImageRegion(sheetTwo, "ss_12", 0, 401, 290, 139);
    ss13 = new ImageRegion(sheetTwo, "ss_13", 290, 401, 290, 139);
    ss14 = new ImageRegion(sheetTwo, "ss_14", 580, 401, 290, 139);
    ss15 = new ImageRegion(sheetTwo, "ss_15", 1160, 278, 290, 139);
    ss16 = new ImageRegion(sheetTwo, "ss_16", 1450, 278, 290, 139);
    ssThumbsSel = new ImageRegion(sheetTwo, "ss_thumbs_sel", 1652, 0, 256, 153);
    sf02Nor = new ImageRegion(sheetTwo, "sf_02_nor", 870, 417, 344, 71);
    sf02Sel = new ImageRegion(sheetTwo, "sf_02_sel", 1214, 417, 344, 71);
    langSub01Nor = new ImageRegion(sheetTwo, "lang_sub_01_nor", 1558, 417, 272, 71);
    langSub01Sel = new ImageRegion(sheetTwo, "lang_sub_01_sel", 870, 488, 272, 71);
    // The four subtitle confirmation images are 272 by 59 and form a two-by-two block. Their left
    // edges are 1142 and 1142 + 272 = 1414, and their tops are 488 and 488 + 59 = 547.
    subConfirm01 = new ImageRegion(sheetTwo, "sub_confirm_01", 1142, 488, 272, 59);
    subConfirm02 = new ImageRegion(sheetTwo, "sub_confirm_02", 1414, 488, 272, 59);
    subConfirm03 = new ImageRegion(sheetTwo, "sub_confirm_03", 1142, 547, 272, 59);
    subConfirmOff = new ImageRegion(sheetTwo, "sub_confirm_off", 1414, 547, 272, 59);
    mmSfNor = new ImageRegion(sheetTwo, "mm_sf_nor", 0, 540, 295, 53);
    mmSfSel = new ImageRegion(sheetTwo, "mm_sf_sel", 295, 540, 295, 53);
    mmSsSel = new ImageRegion(sheetTwo, "mm_ss_sel", 590, 559, 303, 50);
    mmDiscmenuNor = new ImageRegion(sheetTwo, "mm_discmenu_nor", 1652, 153, 257, 54);
    mmDiscmenuSel = new ImageRegion(sheetTwo, "mm_discmenu_sel", 1652, 207, 257, 54);
    mmPlayNor = new ImageRegion(sheetTwo, "mm_play_nor", 0, 593, 257, 54);
    mmPlaySel = new ImageRegion(sheetTwo, "mm_play_sel", 257, 593, 257, 54);
    mmResumeNor = new ImageRegion(sheetTwo, "mm_resume_nor", 893, 606, 257, 54);
    mmResumeSel = new ImageRegion(sheetTwo, "mm_resume_sel", 514, 609, 257, 54);
    langAud03Nor = new ImageRegion(sheetTwo, "lang_aud_03_nor", 0, 647, 331, 41);
    langAud03Sel = new ImageRegion(sheetTwo, "lang_aud_03_sel", 1150, 606, 331, 41);
    // Audio confirmations 03 to 05 share one column at left 1686 and the same 226 by 57 size as 01
    // and 02. They are stacked at tops 488, 545 and 602.
    audConfirm03 = new ImageRegion(sheetTwo, "aud_confirm_03", 1686, 488, 226, 57);
    audConfirm04 = new ImageRegion(sheetTwo, "aud_confirm_04", 1686, 545, 226, 57);
    audConfirm05 = new ImageRegion(sheetTwo, "aud_confirm_05", 1686, 602, 226, 57);
    // The Sdr-suffixed variants repeat the size of their counterparts: 260 by 49 for play and
    // resume, and 216 by 54 for disc menu.
    mmEcPlayNor = new ImageRegion(sheetTwo, "mm_ec_play_nor", 1150, 647, 260, 49);
    mmEcPlaySel = new ImageRegion(sheetTwo, "mm_ec_play_sel", 1410, 647, 260, 49);
    mmEcResumeNor = new ImageRegion(sheetTwo, "mm_ec_resume_nor", 771, 660, 260, 49);
    mmEcResumeSel = new ImageRegion(sheetTwo, "mm_ec_resume_sel", 331, 663, 260, 49);
    mmEcPlayNorSdr = new ImageRegion(sheetTwo, "mm_ec_play_nor_sdr", 0, 688, 260, 49);
    mmEcPlaySelSdr = new ImageRegion(sheetTwo, "mm_ec_play_sel_sdr", 1031, 696, 260, 49);
    mmEcResumeNorSdr = new ImageRegion(sheetTwo, "mm_ec_resume_nor_sdr", 591, 709, 260, 49);
    mmEcResumeSelSdr = new ImageRegion(sheetTwo, "mm_ec_resume_sel_sdr", 260, 712, 260, 49);
    mmEcDiscmenuNor = new ImageRegion(sheetTwo, "mm_ec_discmenu_nor", 0, 737, 216, 54);
    mmEcDiscmenuSel = new ImageRegion(sheetTwo, "mm_ec_discmenu_sel", 1670, 659, 216, 54);
    mmEcDiscmenuNorSdr = new ImageRegion(sheetTwo, "mm_ec_discmenu_nor_sdr", 1291, 696, 216, 54);
    mmEcDiscmenuSelSdr = new ImageRegion(sheetTwo, "mm_ec_discmenu_sel_sdr", 851, 745, 216, 54);
    startNor = new ImageRegion(sheetTwo, "start_nor", 1067, 745, 205, 49);
    startSel = new ImageRegion(sheetTwo, "start_sel", 520, 758, 205, 49);
    returnNor = new ImageRegion(sheetTwo, "return_nor", 1740, 261, 172, 49);
    returnSel = new ImageRegion(sheetTwo, "return_sel", 1740, 310, 172, 49);
    confirmationSub = new ImageRegion(sheetTwo, "confirmation_sub", 725, 758, 112, 75);
    langAud01Nor = new ImageRegion(sheetTwo, "lang_aud_01_nor", 1481, 606, 202, 41);
    langAud01Sel = new ImageRegion(sheetTwo, "lang_aud_01_sel", 893, 559, 202, 41);
    mmAudNor = new ImageRegion(sheetTwo, "mm_aud_nor", 1740, 359, 155, 52);
    mmAudSel = new ImageRegion(sheetTwo, "mm_aud_sel", 1507, 696, 155, 52);
    ssTimelineFill = new ImageRegion(sheetTwo, "ss_timeline_fill", 837, 799, 892, 9);
    ssTimelineTimeMarkerFilm = new ImageRegion(sheetTwo, "ss_timeline_timeMarker_film", 1662, 713, 138, 58);
    langAud02Sel = new ImageRegion(sheetTwo, "lang_aud_02_sel", 1507, 748, 155, 41);
    confirmationAud = new ImageRegion(sheetTwo, "confirmation_aud", 1800, 713, 75, 81);
    langAud04Nor = new ImageRegion(sheetTwo, "lang_aud_04_nor", 771, 609, 109, 41);
    langAud04Sel = new ImageRegion(sheetTwo, "lang_aud_04_sel", 591, 663, 109, 41);
    langSub02Nor = new ImageRegion(sheetTwo, "lang_sub_02_nor", 1272, 750, 108, 41);
    langSub02Sel = new ImageRegion(sheetTwo, "lang_sub_02_sel", 1380, 750, 108, 41);
    langAud05Nor = new ImageRegion(sheetTwo, "lang_aud_05_nor", 1729, 794, 102, 41);
    langAud05Sel = new ImageRegion(sheetTwo, "lang_aud_05_sel", 216, 761, 102, 41);
    langSubOffNor = new ImageRegion(sheetTwo, "lang_sub_off_nor", 1830, 411, 51, 66);
    langSubOffSel = new ImageRegion(sheetTwo, "lang_sub_off_sel", 1831, 794, 51, 66);
  }
  
  private void aliasRegions() {
    // Makes the default audio images refer to the fifth audio language pair. This must run after
    // defineRegions, or both aliases would be null.
    defaultAudioNor = langAud05Nor;
    defaultAudioSel = langAud05Sel;
  }
}
