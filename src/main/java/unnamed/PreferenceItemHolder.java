/*
 * The view is fixed once it is held, so a new inflation needs a new holder.
 */
package unnamed;

import android.view.View;

/** Holds the view the preference host inflated for a preference. */
public class PreferenceItemHolder {
    public final View view;

    public PreferenceItemHolder(View view) {
        this.view = view;
    }
}
