/*
 * Checks that ControlsRelativeLayout lists the views inside its controls container ahead of its
 * other children in the accessibility order, and only when the player config flag is on. A helper
 * builds the same three-part layout for either flag value, runs a layout pass, and returns the ids
 * that addChildrenForAccessibility collects.
 */
package com.google.android.apps.youtube.app.player.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PlayerConfig;
import unnamed.PlayerConfigState;

@RunWith(RobolectricTestRunner.class)
public class ControlsRelativeLayoutTest {

    /**
     * Marks the view important for accessibility so that it is collected itself, and uses the top
     * margin to set its vertical place.
     */
    private static void add(ViewGroup parent, View view, int id, int top) {
        view.setId(id);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 10);
        params.topMargin = top;
        parent.addView(view, params);
    }

    private static List<Integer> accessibilityOrder(boolean orderingEnabled) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ControlsRelativeLayout layout = new ControlsRelativeLayout(activity);
        PlayerConfigState state = new PlayerConfigState();
        state.playerConfig = new PlayerConfig();
        state.playerConfig.accessibilityOrderingEnabled = orderingEnabled;
        // The layout reads the flag through this supplier, so each call to the helper gets its own
        // config.
        layout.flags = () -> state;
        add(layout, new View(activity), 1, 0);
        FrameLayout container = new FrameLayout(activity);
        add(layout, container, R.id.controls_container, 20);
        // Overrides the YES that add set, so the container is skipped and its child 2 is collected
        // in its place.
        container.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        add(container, new View(activity), 2, 0);
        add(layout, new View(activity), 3, 60);
        activity.setContentView(layout);
        // Runs the pending layout pass so the children have positions before the order is asked
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> views = new ArrayList<>();
        layout.addChildrenForAccessibility(views);
        return views.stream().map(View::getId).collect(Collectors.toList());
    }

    @Test
    public void controlsComeFirstForAccessibilityOnlyWhenTheConfigSaysSo() {
        assertEquals(List.of(2, 1, 3), accessibilityOrder(true));
        assertEquals(List.of(1, 2, 3), accessibilityOrder(false));
    }
}
