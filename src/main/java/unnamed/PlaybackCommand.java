/*
 * Commands sent through PlaybackControl; the loop item sends LOOP_VIDEO and STOP_LOOPING.
 */
package unnamed;

public enum PlaybackCommand {
    RESTART,
    LOOP_VIDEO,
    STOP_LOOPING
}
