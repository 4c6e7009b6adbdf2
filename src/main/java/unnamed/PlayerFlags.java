/*
 * A single switch: whether player events are dispatched directly.
 */
package unnamed;

public interface PlayerFlags {
    boolean isDirectEventDispatchEnabled();
}
