/*
 * The lifecycle phases an observer can be activated at; only ON_START exists.
 */
package unnamed;

public enum LifecyclePhase {
    ON_START
}
