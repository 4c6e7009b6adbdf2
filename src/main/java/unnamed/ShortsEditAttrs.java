/*
 * Holds the two styleable attribute arrays by reference. Their elements must not be changed, since
 * every reader shares them.
 */
package unnamed;

import com.google.android.youtube.R;

/** The editor buttons' attributes, in the order their views read them. */
public final class ShortsEditAttrs {
    public static final int[] toolButtonView = R.styleable.ShortsEditToolButtonView;
    public static final int[] tooltipButtonView = R.styleable.ShortsEditTooltipButtonView;

    private ShortsEditAttrs() {
    }
}
