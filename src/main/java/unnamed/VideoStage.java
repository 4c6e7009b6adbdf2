/*
 * Two stage values, NEW and ENDED, as published on StageHolder's stream.
 */
package unnamed;

public enum VideoStage {
    NEW,
    ENDED
}
