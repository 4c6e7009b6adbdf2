/*
 * Carries an icon type as a raw number.
 */
package unnamed;

public class IconInfo {
    public int iconType;
}
