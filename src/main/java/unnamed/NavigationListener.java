/*
 * Told whether next and previous are available, and given the handler to use.
 */
package unnamed;

public interface NavigationListener {
    void onNextAvailable(boolean available);

    void onPreviousAvailable(boolean available);

    void setNavigationHandler(NavigationHandler handler);
}
