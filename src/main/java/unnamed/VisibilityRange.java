/*
 * An immutable pair of fractions. VisibilityTracker accepts a centre when start <= centre <= end,
 * with both ends inclusive.
 */
package unnamed;

/** Where an item's centre must lie, as fractions of the container along its orientation. */
public final class VisibilityRange {
    public final float start;
    public final float end;

    public VisibilityRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
