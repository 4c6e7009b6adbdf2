/*
 * Shows whether an image view is enabled through its image alpha alone, leaving the view's own
 * enabled flag untouched.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public final class ImageViewStyling {
    /**
     * 97 out of 255, which is about 38% opacity.
     */
    private static final int DISABLED_ALPHA = 0x61;

    private ImageViewStyling() {
    }

    /** A disabled image is dimmed to 38%; an enabled one is shown whole. */
    public static void applyEnabledTint(Context context, ImageView imageView, boolean enabled) {
        imageView.setImageAlpha(enabled ? 255 : DISABLED_ALPHA);
    }
}
