/*
 * Gives menu items the player's flags, event sources, playback control and stage.
 */
package unnamed;

/** The app's player, as the menu items see it. */
public interface PlayerFacade {
    FlagHolder flagHolder();

    EventStream directEvents();

    EventHub eventHub();

    PlaybackControl playbackControl();

    StageHolder stageHolder();
}
