/*
 * navigateTo receives the id of the video to open.
 */
package unnamed;

/** The app's side of an interaction: it goes where the user asked. */
public interface InteractionContext {
    void navigateTo(String videoId);
}
