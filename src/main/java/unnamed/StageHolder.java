/*
 * A holder for one EventStream that callers set and read directly.
 */
package unnamed;

public class StageHolder {
    /** Publishes each VideoStage the player enters. */
    public EventStream stageChanges;
}
