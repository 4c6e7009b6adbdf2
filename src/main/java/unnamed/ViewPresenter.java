/*
 * Gives access to the View an implementation shows, as the test items do.
 */
package unnamed;

import android.view.View;

public interface ViewPresenter {
    View getView();
}
