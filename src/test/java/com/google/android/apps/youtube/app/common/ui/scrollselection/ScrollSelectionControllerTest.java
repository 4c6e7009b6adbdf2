/*
 * Robolectric tests that drive a scroll-selection controller with a fake host and fake experiment
 * flags. Items record every selection state requested of them, and emitted collects the indices
 * the controller publishes, so each test can check both sides. The tests cover selection from real
 * layout and scrolling, which flag values yield a range configuration, and a selection cancelled
 * before its work completes.
 */
package com.google.android.apps.youtube.app.common.ui.scrollselection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ExperimentFlags;
import unnamed.Fakes;
import unnamed.ScrollSelectable;
import unnamed.ScrollSelectionHost;
import unnamed.ViewPresenter;
import unnamed.VisibilityConfig;
import unnamed.VisibilityRange;
import unnamed.WorkChain;

@RunWith(RobolectricTestRunner.class)
public class ScrollSelectionControllerTest {
    /**
     * Every value the selected-index stream delivers, in order.
     */
    private final List<Object> emitted = new ArrayList<>();

    /** A list item's presenter and view model; its selection work completes when `work` does. */
    static class Item implements ViewPresenter, ScrollSelectable {
        final View view;
        final List<Integer> states = new ArrayList<>();
        /**
         * Starts already complete, so selection work finishes at once. A test swaps in a pending
         * future to keep the work open.
         */
        CompletableFuture<Object> work = CompletableFuture.completedFuture(null);

        Item(View view) {
            this.view = view;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public WorkChain updateSelectionState(int state) {
            // The state is recorded when the chain runs, not when it is built, because
            // WorkChain.of defers the supplier.
            return WorkChain.of(() -> {
                states.add(state);
                return work;
            });
        }

        @Override
        public boolean isSameAs(ScrollSelectable other) {
            return this == other;
        }
    }

    /**
     * Answers from values using the call's first argument as the key. Absent keys give false for
     * getBoolean and 0.0 for anything else.
     */
    static ScrollSelectionController controller(Map<Long, Object> values) {
        return new ScrollSelectionController(Fakes.fake(ExperimentFlags.class, new ArrayList<>(),
                (name, args) -> values.getOrDefault(args[0], name.equals("getBoolean") ? false : 0.0)));
    }

    /**
     * The fake returns orientation for getOrientation and the container for every other call.
     */
    static ScrollSelectionHost host(int orientation, ViewGroup container) {
        return Fakes.fake(ScrollSelectionHost.class, new ArrayList<>(), (name, args) -> name.equals("getOrientation") ? orientation : container);
    }

    @Test
    public void boundHostSelectsThePrimaryItemAndPublishesItsIndex() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        Item first = new Item(new View(activity));
        Item second = new Item(new View(activity));
        list.addView(first.view, new LinearLayout.LayoutParams(100, 100));
        list.addView(second.view, new LinearLayout.LayoutParams(100, 200));
        // The container is 250 high. The first view (0–100) is fully visible, and the second
        // (100–300) shows 150 of its 200 pixels, 0.75.
        activity.setContentView(list, new ViewGroup.LayoutParams(100, 250));
        // Runs the pending layout so the views have real bounds.
        shadowOf(Looper.getMainLooper()).idle();

        ScrollSelectionController controller = controller(Map.of());
        controller.observeSelectedIndex().subscribe(emitted::add, error -> { });
        controller.bind(host(1, list));
        controller.onPresenterBound(first, null);
        controller.onPresenterBound(second, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The stream starts empty, then publishes index 0, because the first view's 1.0 beats the
        // second's 0.75.
        assertEquals(List.of(Optional.empty(), Optional.of(0)), emitted);

        // Scrolled 60 down, the first view spans -60 to 40 and shows 0.4; the second spans 40 to
        // 240 and is fully visible.
        list.scrollTo(0, 60);
        controller.refreshOnScreen();
        // The earlier primary receives 0 after its 1, and the new primary receives 1 once.
        assertEquals(List.of(1, 0), first.states);
        assertEquals(List.of(1), second.states);
        assertEquals(Optional.of(1), emitted.get(emitted.size() - 1));
    }

    @Test
    public void flaggedRangeIsUsedOnlyForAWellFormedVerticalRange() {
        // With the boolean set, 0.2 and 0.8 form the range and 0.7 becomes the threshold, as the
        // asserts check.
        Map<Long, Object> flags = Map.of(45364727L, true, 45364728L, 0.7, 45364927L, 0.2, 45364928L, 0.8);
        VisibilityConfig ranged = controller(flags).resolveVisibility(host(1, null));
        assertEquals(0.2f, ((VisibilityRange) ranged.range.get()).start, 0f);
        assertEquals(0.7f, ranged.threshold, 0f);
        // The same flags on an orientation-0 host yield bounds rather than a range.
        assertTrue(controller(flags).resolveVisibility(host(0, null)).bounds.isPresent());
        // A range whose start and end are both 0.5 is rejected. No threshold value is given, so
        // the fake returns 0.0, yet the config's threshold comes out as 0.5.
        VisibilityConfig empty = controller(Map.of(45364727L, true, 45364927L, 0.5, 45364928L, 0.5)).resolveVisibility(host(1, null));
        assertFalse(empty.range.isPresent());
        assertEquals(0.5f, empty.threshold, 0f);
    }

    @Test
    public void cancelledSelectionPublishesNoIndex() {
        // The activity is not set up, so the view is never laid out or attached.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        ScrollSelectionController controller = controller(Map.of());
        controller.observeSelectedIndex().subscribe(emitted::add, error -> { });
        Item item = new Item(new View(activity));
        // A pending future keeps the item's selection work unfinished until the test completes it.
        item.work = new CompletableFuture<>();
        controller.registerViewModel(item.view, item);
        // Applies a visibility result directly for the item's view at index 3. The item then
        // receives state 2.
        controller.applyVisibility(Optional.of(item.view), Optional.of(3), false, true);
        // Called while the work is still pending.
        controller.nR(null);
        // Completing the work after the cancel must publish nothing for index 3.
        item.work.complete(null);
        assertEquals(List.of(2), item.states);
        assertFalse(emitted.contains(Optional.of(3)));
    }
}
