/*
 * Maps an icon type to a drawable resource id.
 */
package unnamed;

public interface IconResolver {
    /** 0 when there is no icon. */
    int getIconRes(IconType type);
}
