/*
 * Names the action a latency timer measures; only the assistant settings action exists.
 */
package unnamed;

public enum LatencyActionType {
    LATENCY_ACTION_ASSISTANT_SETTINGS
}
