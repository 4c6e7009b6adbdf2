/*
 * A comparator for sorting views in accessibility order, with its behaviour chosen by index. Only
 * index 0 is defined, and any other index throws on the first comparison.
 */
package unnamed;

import android.view.View;

import com.google.android.apps.youtube.app.player.overlay.ControlsRelativeLayout;

import java.util.Comparator;

/** Index 0 puts views inside the controls container ahead of the others. */
public final class AccessibilityOrderComparator implements Comparator<View> {
    private final ControlsRelativeLayout layout;
    private final int index;

    public AccessibilityOrderComparator(ControlsRelativeLayout layout, int index) {
        this.layout = layout;
        this.index = index;
    }

    @Override
    public int compare(View a, View b) {
        switch (index) {
            case 0:
                // The arguments are swapped so that true sorts first. If a is inside and b is
                // outside, this gives compare(false, true), which is -1, so a comes first.
                return Boolean.compare(layout.isInControlsContainer(b), layout.isInControlsContainer(a));
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
