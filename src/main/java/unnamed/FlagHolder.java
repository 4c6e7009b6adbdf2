/*
 * Carries the player flags; the field is null until it is assigned.
 */
package unnamed;

public class FlagHolder {
    public PlayerFlags flags;
}
