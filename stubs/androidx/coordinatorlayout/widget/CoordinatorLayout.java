/*
 * Stand-in for the library's CoordinatorLayout: a FrameLayout that hands intercepted touches,
 * touches and nested scrolls to the Behavior held in each child's LayoutParams.
 */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.function.BiPredicate;

/**
 * Children are laid out as in a FrameLayout here; the library's CoordinatorLayout extends
 * ViewGroup and places children by gravity, anchors and behaviors.
 */
public class CoordinatorLayout extends FrameLayout {

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Asks each child's behaviour in turn; true as soon as one answers true. */
    private boolean anyBehavior(BiPredicate<Behavior, View> call) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getLayoutParams() instanceof LayoutParams && ((LayoutParams) child.getLayoutParams()).behavior != null
                    && call.test(((LayoutParams) child.getLayoutParams()).behavior, child)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return anyBehavior((behavior, child) -> behavior.onInterceptTouchEvent(this, child, ev));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return anyBehavior((behavior, child) -> behavior.onTouchEvent(this, child, ev));
    }

    @Override
    public boolean onStartNestedScroll(View directTargetChild, View target, int axes) {
        // Stops at the first behavior that accepts and records nothing, so later pre-scroll and
        // stop calls reach every child's behavior; the library asks all children and forwards
        // later callbacks only to those that accepted.
        return anyBehavior((behavior, child) -> behavior.onStartNestedScroll(this, child, directTargetChild, target, axes, 0));
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        anyBehavior((behavior, child) -> {
            behavior.onNestedPreScroll(this, child, target, dx, dy, consumed, 0);
            return false;
        });
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        anyBehavior((behavior, child) -> {
            behavior.onStopNestedScroll(this, child, target, 0);
            return false;
        });
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        return anyBehavior((behavior, child) -> behavior.onNestedPreFling(this, child, target, velocityX, velocityY));
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    /** Declines every touch and nested scroll unless a subclass takes them. */
    public static class Behavior {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        /** Intercepts a touch. */
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            return false;
        }

        /** Handles a touch. */
        public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
        }

        public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View child, View target, int type) {
        }

        public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, View child, View target, float velocityX, float velocityY) {
            return false;
        }
    }
}
