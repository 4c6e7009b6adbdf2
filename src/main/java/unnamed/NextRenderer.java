/*
 * Plain mutable fields that nothing checks for null.
 */
package unnamed;

/** What the "next" item shows, and the video it leads to. */
public class NextRenderer {
    public CharSequence title;
    public IconInfo icon;
    public String videoId;
}
