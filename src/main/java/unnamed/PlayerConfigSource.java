/*
 * Gives the config state that is in force at the time of the call.
 */
package unnamed;

public interface PlayerConfigSource {
    PlayerConfigState current();
}
