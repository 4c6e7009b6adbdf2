/*
 * Plain field reads: null fields come back as null, and a null renderer throws
 * NullPointerException.
 */
package unnamed;

public final class RendererUtil {
    private RendererUtil() {
    }

    public static CharSequence getTitle(NextRenderer renderer) {
        return renderer.title;
    }

    public static IconInfo getIcon(NextRenderer renderer) {
        return renderer.icon;
    }
}
