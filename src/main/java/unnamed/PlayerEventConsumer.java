/*
 * A subscriber for the next item's player events, chosen by index. Index 19 handles them, and any
 * other index throws on the first event.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.controls.NextPaddleMenuItemController;

import java.util.function.Consumer;

/** Index 19 takes a published NextRenderer into the controller's item. */
public final class PlayerEventConsumer implements Consumer {
    private final NextPaddleMenuItemController controller;
    private final int index;

    public PlayerEventConsumer(NextPaddleMenuItemController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Object event) {
        switch (index) {
            case 19:
                // Events of other types, and null, are ignored, so the item keeps its last
                // renderer.
                if (event instanceof NextRenderer) {
                    // The renderer is stored on the controller, where the click action later reads
                    // the video id.
                    controller.renderer = (NextRenderer) event;
                    controller.updateMenuItem();
                }
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
