/*
 * Sends one synthetic upward drag through a ShortsEditCoordinatorLayout, from y 300 to 100 in two
 * steps. With a locked-sheet child, the layout must decline interception, touch handling, nested
 * scroll starts and pre-flings. Separately, a listener set mid-gesture must receive every event
 * intercepted after it is set.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShortsEditCoordinatorLayoutTest {
    private final ShortsEditCoordinatorLayout layout = new ShortsEditCoordinatorLayout(RuntimeEnvironment.getApplication());
    /**
     * Events at 0, 10 and 20 ms, all at x 10, moving up 100 px each time.
     */
    private final List<MotionEvent> drag = List.of(
            MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0),
            MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 200, 0),
            MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, 100, 0));

    @Test
    public void lockedSheetIgnoresDragsScrollsAndFlings() {
        FrameLayout sheet = new FrameLayout(RuntimeEnvironment.getApplication());
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(100, 100);
        params.behavior = new LockedBottomSheetBehavior();
        layout.addView(sheet, params);
        for (MotionEvent event : drag) {
            assertFalse(layout.onInterceptTouchEvent(event));
            assertFalse(layout.onTouchEvent(event));
        }
        assertFalse(layout.onStartNestedScroll(sheet, sheet, View.SCROLL_AXIS_VERTICAL));
        assertFalse(layout.onNestedPreFling(sheet, 0, 2000));
    }

    @Test
    public void listenerSeesEveryInterceptedEventInOrder() {
        // Sent before any listener is set, so this call does not reach seen.
        assertFalse(layout.onInterceptTouchEvent(drag.get(0)));
        List<MotionEvent> seen = new ArrayList<>();
        layout.touchListener = seen::add;
        for (MotionEvent event : drag) {
            assertFalse(layout.onInterceptTouchEvent(event));
        }
        // The same event objects in the same order, none dropped or repeated.
        assertEquals(drag, seen);
    }
}
