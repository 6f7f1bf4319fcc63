package unnamed;

/**
 * The image of a glyph. The fonts draw with an AWT font, so none is made.
 */
public class GlyphImage {
}
