/*
 * Tests a "next" menu item controller with a fake player whose events the test publishes by hand.
 * Menu states and the interaction logger record into one shared calls list, navigation goes into
 * navigated, and scheduled tasks go into a queue the test runs itself, so call order and deferred
 * work can be observed. The icon lookup returns a drawable only for IconType.UNKNOWN.
 */
package com.google.android.apps.youtube.app.player.controls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.youtube.R;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.Fakes;
import unnamed.IconInfo;
import unnamed.IconType;
import unnamed.InteractionLogger;
import unnamed.MenuItemStates;
import unnamed.NextRenderer;
import unnamed.PlayerMenuItem;

@RunWith(RobolectricTestRunner.class)
public class NextPaddleMenuItemControllerTest {
    private final List<String> calls = new ArrayList<>();
    private final List<String> navigated = new ArrayList<>();
    private final ArrayDeque<Runnable> scheduled = new ArrayDeque<>();

    private NextPaddleMenuItemController controller(Fakes.FakePlayer player) {
        // scheduled::add defers work rather than running it; the second test runs it with
        // scheduled.remove().run().
        return new NextPaddleMenuItemController(Robolectric.buildActivity(Activity.class).get(), player,
                Fakes.recorder(MenuItemStates.class, calls), navigated::add,
                type -> type == IconType.UNKNOWN ? R.drawable.loop_on : 0, scheduled::add,
                Fakes.recorder(InteractionLogger.class, calls));
    }

    private static NextRenderer renderer(String title, String videoId) {
        NextRenderer renderer = new NextRenderer();
        renderer.title = title;
        renderer.videoId = videoId;
        renderer.icon = new IconInfo();
        renderer.icon.iconType = 99;
        return renderer;
    }

    @Test
    public void publishedRendererShowsTheItemAndItsClickPlaysTheNextVideo() {
        // With this player, a published renderer takes effect without a scheduled task. The second
        // test's player, built with false, defers it.
        Fakes.FakePlayer player = new Fakes.FakePlayer(true);
        NextPaddleMenuItemController controller = controller(player);
        controller.onHostStart(null);
        player.events.publish(renderer("Up next", "video2"));
        controller.onNextAvailable(true);

        PlayerMenuItem item = controller.getMenuItem();
        assertTrue(item.visible);
        assertEquals("Up next", item.title);
        assertNotNull(item.icon);
        // The click navigates to the renderer's videoId and logs a click.
        item.clickAction.run();
        assertEquals(List.of("video2"), navigated);
        assertTrue(calls.contains("logClick 138460"));

        // The second stop must do no harm. After stopping, newly published renderers are ignored
        // and the title stays unchanged.
        controller.onHostStop(null);
        controller.onHostStop(null);
        player.events.publish(renderer("Later", "video3"));
        assertEquals("Up next", controller.getMenuItem().title);
    }

    @Test
    public void itemShowsOnlyWithNextAndRendererAndLogsShownWhileActive() {
        Fakes.FakePlayer player = new Fakes.FakePlayer(false);
        NextPaddleMenuItemController controller = controller(player);
        controller.onHostStart(null);
        controller.onNextAvailable(true);
        // A repeated true records nothing new: calls show false at start, then true only once.
        controller.onNextAvailable(true);
        PlayerMenuItem item = controller.getMenuItem();
        controller.activate();
        // Visibility also needs a renderer; next availability alone is not enough.
        assertFalse(item.visible);
        assertEquals(List.of("setAvailable menu_item_next_paddle false", "setAvailable menu_item_next_paddle true"), calls);

        player.events.publish(renderer("Up next", "video2"));
        // The renderer is not taken until the scheduled task runs.
        assertNull(controller.renderer);
        scheduled.remove().run();
        assertTrue(item.visible);
        // Becoming visible while active logs an impression and then a shown event.
        assertEquals(List.of("logImpression 138460", "logShown 138460 null"), calls.subList(2, 4));

        controller.deactivate();
        // The second deactivate logs nothing more; only one logHidden appears.
        controller.deactivate();
        controller.onNextAvailable(false);
        assertFalse(item.visible);
        assertEquals(List.of("logHidden 138460 null", "setAvailable menu_item_next_paddle false"), calls.subList(4, 6));
    }
}
