/*
 * Creates a timer for one kind of latency action.
 */
package unnamed;

public interface LatencyTracker {
    LatencyTimer createTimer(LatencyActionType action);
}
