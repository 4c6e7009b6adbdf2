/*
 * A subscriber for the loop item's player events, chosen by index. Index 0 records the video
 * stage, index 1 updates the item's availability, and any other index throws on the first event.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.controls.SingleLoopMenuItemController;

import java.util.function.Consumer;

/**
 * Index 0 takes a stage change. Index 1 takes the player's Boolean event that tells whether the
 * current video can loop, which shows or hides the item.
 */
public final class LoopEventConsumer implements Consumer {
    private final SingleLoopMenuItemController controller;
    private final int index;

    public LoopEventConsumer(SingleLoopMenuItemController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 0:
                // The cast is unchecked, so a non-VideoStage event throws ClassCastException,
                // which EventStream.subscribe passes to its error handler.
                controller.playbackState = (VideoStage) event;
                return;
            case 1:
                // Non-Boolean events, including null, are ignored and change nothing.
                if (event instanceof Boolean) {
                    controller.checked = (Boolean) event;
                    // The item may not be built yet; the stored checked value still records
                    // availability for later.
                    if (controller.menuItem != null) {
                        controller.menuItem.setVisible(controller.checked);
                    }
                    // The preference is updated even without a menu item, keyed by the
                    // controller's item key.
                    controller.preferences.setAvailable(controller.getMenuItemKey(), controller.checked);
                }
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
