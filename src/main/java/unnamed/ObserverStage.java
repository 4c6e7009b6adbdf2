/*
 * The stages a scoped observer can be activated at; only ON_START exists.
 */
package unnamed;

public enum ObserverStage {
    ON_START
}
