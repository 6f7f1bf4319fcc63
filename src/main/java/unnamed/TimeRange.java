/*
 * A plain mutable holder for a time span; label defaults to empty.
 */
package unnamed;

public class TimeRange {

    public String label = "";
    public long start;
    public long end;
    public long mark;
    public long span;

}
