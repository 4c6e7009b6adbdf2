/*
 * A Runnable chosen by index for a cancelled selection update; any index other than 10 throws when
 * run.
 */
package unnamed;

import com.google.android.apps.youtube.app.common.ui.scrollselection.ScrollSelectionController;

/** Index 10: a cancelled update clears the published index. */
public final class SelectionCancelAction implements Runnable {
    private final ScrollSelectionController controller;
    private final int index;

    public SelectionCancelAction(ScrollSelectionController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 10:
                // Null is passed so that the index of an update that never finished is not left
                // published.
                controller.setPendingIndex(null);
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
