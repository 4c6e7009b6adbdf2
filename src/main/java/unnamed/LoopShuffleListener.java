/*
 * Called after a loop or shuffle change, with both new values.
 */
package unnamed;

public interface LoopShuffleListener {
    /** Loop mode 2 loops the current video. */
    void onLoopShuffleChanged(int newLoopMode, boolean shuffleEnabled);
}
