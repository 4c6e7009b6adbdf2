/*
 * Readers must treat a null playerConfig as PlayerConfig.DEFAULT_INSTANCE.
 */
package unnamed;

/** The player config in force; null means the default. */
public class PlayerConfigState {
    public PlayerConfig playerConfig;
}
