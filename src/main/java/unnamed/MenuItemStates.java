/*
 * Availability is keyed by item key, while loop state is keyed by label.
 */
package unnamed;

/** The app's record of each menu item's state. */
public interface MenuItemStates {
    void setAvailable(String key, boolean available);

    void setLoopState(String label, boolean looping);

    void setLoopHighlighted(boolean highlighted);
}
