package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Stand-in for the library's CoordinatorLayout: a FrameLayout that hands intercepted touches,
 * touches and nested scrolls to the Behavior held in each child's LayoutParams.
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

    private static Behavior behavior(View child) {
        return child.getLayoutParams() instanceof LayoutParams ? ((LayoutParams) child.getLayoutParams()).behavior : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (behavior(child) != null && behavior(child).g(this, child, ev)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (behavior(child) != null && behavior(child).m(this, child, ev)) {
                return true;
            }
        }
        return false;
    }

    /** Each child's behaviour is asked; the scroll is accepted when any behaviour accepts it. */
    @Override
    public boolean onStartNestedScroll(View directTargetChild, View target, int axes) {
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams() instanceof LayoutParams ? (LayoutParams) child.getLayoutParams() : null;
            if (params != null && params.behavior != null) {
                params.nestedScrollAccepted = params.behavior.onStartNestedScroll(this, child, directTargetChild, target, axes, 0);
                accepted |= params.nestedScrollAccepted;
            }
        }
        return accepted;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (behavior(child) != null && ((LayoutParams) child.getLayoutParams()).nestedScrollAccepted) {
                behavior(child).onNestedPreScroll(this, child, target, dx, dy, consumed, 0);
            }
        }
    }

    @Override
    public void onStopNestedScroll(View target) {
        super.onStopNestedScroll(target);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (behavior(child) != null && ((LayoutParams) child.getLayoutParams()).nestedScrollAccepted) {
                behavior(child).onStopNestedScroll(this, child, target, 0);
                ((LayoutParams) child.getLayoutParams()).nestedScrollAccepted = false;
            }
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (behavior(child) != null && behavior(child).onNestedPreFling(this, child, target, velocityX, velocityY)) {
                return true;
            }
        }
        return false;
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;
        boolean nestedScrollAccepted;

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
        public boolean g(CoordinatorLayout parent, View child, MotionEvent event) {
            return false;
        }

        /** Handles a touch. */
        public boolean m(CoordinatorLayout parent, View child, MotionEvent event) {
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
