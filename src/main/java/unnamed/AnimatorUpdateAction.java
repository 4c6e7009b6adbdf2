/*
 * An animator update listener chosen by index. On each frame, index 12 copies the animated colour
 * to the loop controller's menu item, and other indexes throw on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.youtube.app.player.controls.SingleLoopMenuItemController;

/** Index 12 puts each animated colour into the loop item, for the menu to paint. */
public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    private final SingleLoopMenuItemController controller;
    private final int index;

    public AnimatorUpdateAction(SingleLoopMenuItemController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        switch (index) {
            case 12:
                // If the item has not been built, the frame is dropped.
                if (controller.menuItem != null) {
                    // The cast needs an animator that produces Integer values, such as one made by
                    // ValueAnimator.ofArgb.
                    controller.menuItem.highlightColor = (Integer) animator.getAnimatedValue();
                }
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
