/*
 * Takes one playback command per call, such as those sent by menu items.
 */
package unnamed;

public interface PlaybackControl {
    void execute(PlaybackCommand command);
}
