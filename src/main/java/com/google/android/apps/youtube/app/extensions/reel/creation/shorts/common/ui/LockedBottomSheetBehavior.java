/*
 * Makes a bottom sheet ignore the user's touches and the nested scrolls and flings of its content.
 * Interception, touch handling and nested-scroll start all return false, so drags never move the
 * sheet, and any change of position has to come from code.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class LockedBottomSheetBehavior extends BottomSheetBehavior {

    /**
     * The no-argument constructor is for attaching in code, and the two-argument one lets a layout
     * name the behavior in XML.
     */
    public LockedBottomSheetBehavior() {}

    public LockedBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    @Override
    public final boolean onNestedPreFling(final CoordinatorLayout coordinatorLayout, final View child, final View target, final float velocityX, final float velocityY) {
        return false;
    }

    @Override
    public final boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View directTargetChild, final View target, final int axes, final int type) {
        // Refusing every nested scroll means the pre-scroll and stop callbacks below are not
        // called for it, and their empty bodies add a second guard.
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent event) {
        return false;
    }

    @Override
    public final void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int dx, final int dy, final int[] consumed, final int type) {
    }

    @Override
    public final void onStopNestedScroll(final CoordinatorLayout coordinatorLayout, final View child, final View target, final int type) {
    }
}
