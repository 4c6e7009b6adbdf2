/*
 * Calls come in pairs: start marks the beginning and end marks the finish.
 */
package unnamed;

/** Times one action, from start to end. */
public interface LatencyTimer {
    void start();

    void end();
}
