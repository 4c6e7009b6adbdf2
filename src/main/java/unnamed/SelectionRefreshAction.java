/*
 * A Runnable chosen by index that asks the scroll selection controller to select the primary item
 * now on screen. Any index other than 17 throws when run.
 */
package unnamed;

import com.google.android.apps.youtube.app.common.ui.scrollselection.ScrollSelectionController;

/** Index 17 selects the primary item on screen. */
public final class SelectionRefreshAction implements Runnable {
    private final ScrollSelectionController controller;
    private final int index;

    public SelectionRefreshAction(ScrollSelectionController controller, int index) {
        this.controller = controller;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 17:
                controller.refreshOnScreen();
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
