/*
 * A Runnable chosen by index, run once a selection update has succeeded; any index other than 3
 * throws when run.
 */
package unnamed;

import com.google.android.apps.youtube.app.common.ui.scrollselection.ScrollSelectionController;

import java.util.Optional;

/** Index 3 publishes the primary index once the new model is selected. */
public final class SelectionPublishAction implements Runnable {
    private final ScrollSelectionController controller;
    private final Optional primaryIndex;
    private final int index;

    public SelectionPublishAction(ScrollSelectionController controller, Optional primaryView, Optional primaryIndex, int index) {
        this.controller = controller;
        this.primaryIndex = primaryIndex;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 3:
                // An empty Optional becomes null and clears the index, as cancel and error do.
                // Optional.of(4) publishes 4, and a non-Integer value throws ClassCastException.
                controller.setPendingIndex((Integer) primaryIndex.orElse(null));
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
