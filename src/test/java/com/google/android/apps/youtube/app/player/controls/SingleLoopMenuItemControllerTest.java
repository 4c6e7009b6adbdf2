/*
 * Tests the single-video loop menu item against a real PlaybackLoopShuffleMonitor, a fake player,
 * and recorders that share calls. The first test drives loop mode through the monitor and checks
 * the subtitle, icon colour, player commands and logged state, then checks that stopping the host
 * freezes the item. The second pauses the choreographer and steps the main looper to check that
 * highlighting changes the item's colour and that stopping it holds the colour.
 */
package com.google.android.apps.youtube.app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;

import com.google.android.apps.youtube.app.common.player.PlaybackLoopShuffleMonitor;
import com.google.android.youtube.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.Fakes;
import unnamed.InteractionLogger;
import unnamed.MenuItemStates;
import unnamed.PlaybackCommand;
import unnamed.PlayerMenuItem;
import unnamed.VideoStage;

@RunWith(RobolectricTestRunner.class)
public class SingleLoopMenuItemControllerTest {
    private final List<String> calls = new ArrayList<>();
    private final PlaybackLoopShuffleMonitor monitor = new PlaybackLoopShuffleMonitor();
    private final Fakes.FakePlayer player = new Fakes.FakePlayer(true);
    /**
     * Themed with PlayerMenuColors so icon colours resolve from the theme.
     */
    private final SingleLoopMenuItemController controller = new SingleLoopMenuItemController(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PlayerMenuColors),
            monitor, player, Fakes.recorder(InteractionLogger.class, calls), Fakes.recorder(MenuItemStates.class, calls));

    /**
     * Samples the icon's top-left pixel so colours can be compared between states.
     */
    private static int iconColour(PlayerMenuItem item) {
        return ((BitmapDrawable) item.icon).getBitmap().getPixel(0, 0);
    }

    @Test
    public void loopModeDrivesTheItemAndClickAsksThePlayerToStopLooping() {
        controller.onHostStart(null);
        // Publishing true makes the item visible, and loop mode starts as Off.
        player.events.publish(true);
        PlayerMenuItem item = controller.getMenuItem();
        assertTrue(item.visible);
        assertEquals("Off", item.subtitle);
        int offColour = iconColour(item);
        // Marks the video ended before looping turns on. The RESTART that follows is the only
        // command up to that point.
        player.publishStage(VideoStage.ENDED);

        // Setting 2 switches the subtitle to On; setting 0 below switches it back to Off.
        monitor.setLoopShuffle(2, false);
        assertEquals("On", item.subtitle);
        assertNotEquals(offColour, iconColour(item));
        assertEquals(List.of(PlaybackCommand.RESTART), player.commands);
        assertTrue(calls.contains("setLoopState On true"));
        assertTrue(calls.contains("setAvailable menu_item_single_video_playback_loop true"));

        item.clickAction.run();
        // The click only sends a command to the player. The subtitle changes only once the monitor
        // reports 0.
        assertEquals(PlaybackCommand.STOP_LOOPING, player.commands.get(1));
        assertTrue(calls.contains("logClick 123601"));
        monitor.setLoopShuffle(0, false);
        assertEquals("Off", item.subtitle);

        // After onHostStop, monitor and player updates no longer reach the item: the subtitle
        // stays Off and the item stays visible.
        controller.onHostStop(null);
        monitor.setLoopShuffle(2, false);
        player.events.publish(false);
        assertEquals("Off", item.subtitle);
        assertTrue(item.visible);
    }

    @Test
    public void highlightFlashesTheItemUntilStopped() {
        // With the choreographer paused, frame callbacks advance only as the main looper's clock
        // is moved forward.
        ShadowChoreographer.setPaused(true);
        controller.onHostStart(null);
        player.events.publish(true);
        PlayerMenuItem item = controller.getMenuItem();
        controller.startHighlight(true);
        // Five half-second steps, 2.5 s of frames.
        for (int frame = 0; frame < 5; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        int flashing = item.highlightColor;
        assertNotEquals(0, flashing);
        // The mid-flash colour must differ from both 0 and 0xFFFFC107.
        assertNotEquals(0xFFFFC107, flashing);

        controller.stopHighlight();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A further second of frames after stopHighlight leaves the colour where it stopped.
        assertEquals(flashing, item.highlightColor);
        // The last four calls pair shown with highlighted true, then hidden with highlighted
        // false.
        assertEquals(List.of("logShown 123601 null", "setLoopHighlighted true", "logHidden 123601 null", "setLoopHighlighted false"),
                calls.subList(calls.size() - 4, calls.size()));
    }
}
