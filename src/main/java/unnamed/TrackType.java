/*
 * Represents a track type as a text label, with shared constants for common labels and equality
 * based on that label.
 */
package unnamed;

/**
 * Defines aliases for some of the standard track types
 */
public class TrackType {
  
  public static final TrackType NORMAL = new TrackType("Normal");
  public static final TrackType COMMENTARY = new TrackType("Commentary");
  public static final TrackType PIP = new TrackType("PiP");
  
  public static final TrackType TRIVIA = new TrackType("Trivia");
  public static final TrackType DESCRIPTIVE = new TrackType("Descriptive");
  public static final TrackType SCORE = new TrackType("Score");

  public static final TrackType NO_FORCED = new TrackType("NoForced");
  
  public static final TrackType NO_FORCED_DESCRIPTIVE = new TrackType("NoForcedDescriptive");
  
  private final String label;
  
  public TrackType(String text) {
    label = text;
  }
  /**
   * Equality is a case-sensitive label match, so new TrackType("Score") equals SCORE even though
   * they are distinct objects. hashCode and toString use the same label.
   */
  @Override
  public boolean equals(Object other) {
    boolean toRet = (other instanceof TrackType);
    toRet = toRet && ((TrackType)other).label.equals(label);
    return toRet;
  }
  public int hashCode() { return label.hashCode(); }
  public String toString() { return label; }
  
}
