/*
 * A click handler for player menu items, chosen by index. It casts the controller to the type that
 * index needs, so a mismatched controller throws ClassCastException, and an unknown index throws
 * IllegalStateException.
 */
package unnamed;

import com.google.android.apps.youtube.app.player.controls.NextPaddleMenuItemController;
import com.google.android.apps.youtube.app.player.controls.SingleLoopMenuItemController;

/**
 * Index 7: the "next" item's click goes to the video its renderer names. Index 9: the loop
 * item's click asks the player for the opposite looping and stops a running highlight.
 */
public final class MenuItemClickAction implements Runnable {
    private final MenuItemController controller;
    private final int index;

    public MenuItemClickAction(MenuItemController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 7:
                NextPaddleMenuItemController next = (NextPaddleMenuItemController) controller;
                // The click is logged before any action, so it is recorded even if the navigation
                // that follows throws.
                next.eventLogger.logClick(new LoggedElement(ElementType.of(138460)));
                // The renderer is read at click time, so the latest published renderer decides
                // where the click goes.
                next.elementLogger.navigateTo(next.renderer.videoId);
                return;
            case 9:
                SingleLoopMenuItemController loop = (SingleLoopMenuItemController) controller;
                loop.eventLogger.logClick(new LoggedElement(ElementType.of(123601)));
                // This toggles looping: if looping is true it sends STOP_LOOPING, otherwise
                // LOOP_VIDEO. The looping field itself is not changed here.
                loop.player.playbackControl().execute(loop.looping ? PlaybackCommand.STOP_LOOPING : PlaybackCommand.LOOP_VIDEO);
                // A running highlight ends on any click, whichever command was sent.
                if (loop.highlighted) {
                    loop.stopHighlight();
                }
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
