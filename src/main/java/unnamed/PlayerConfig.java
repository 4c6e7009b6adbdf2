/*
 * Flags default to false, so the shared default instance has accessibility ordering turned off.
 */
package unnamed;

public class PlayerConfig {
    public static final PlayerConfig DEFAULT_INSTANCE = new PlayerConfig();

    /** Orders views inside the controls container first for accessibility. */
    public boolean accessibilityOrderingEnabled;
}
