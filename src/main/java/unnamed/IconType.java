/*
 * Only UNKNOWN exists, so forNumber(0) gives UNKNOWN and every other number gives null.
 */
package unnamed;

public enum IconType {
    UNKNOWN;

    /** Null for a number with no icon type. */
    public static IconType forNumber(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
