package unnamed;

/** The app's handler of next and previous. */
public interface NavigationHandler {
}
