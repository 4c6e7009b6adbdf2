/*
 * Listeners are told as presenters bind, and the container view holds the item views.
 */
package unnamed;

import android.view.ViewGroup;

/** A scrolling list whose item views can be selected. Orientation 1 is vertical. */
public interface ScrollSelectionHost {
    int getOrientation();

    void addListener(PresenterBindListener listener);

    ViewGroup getContainerView();
}
