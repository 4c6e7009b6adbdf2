/*
 * An error handler chosen by index for a failed selection update; any index other than 2 throws
 * when called.
 */
package unnamed;

import com.google.android.apps.youtube.app.common.ui.scrollselection.ScrollSelectionController;

import java.util.function.Consumer;

/** Index 2: a failed update clears the published index. */
public final class SelectionErrorHandler implements Consumer<Throwable> {
    private final ScrollSelectionController controller;
    private final int index;

    public SelectionErrorHandler(ScrollSelectionController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void accept(Throwable error) {
        switch (index) {
            case 2:
                // The error is neither logged nor rethrown; clearing the index is all that
                // happens.
                controller.setPendingIndex(null);
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
