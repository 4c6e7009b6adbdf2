/*
 * Lets an optional listener see each touch event that reaches this layout's interception step
 * before the normal CoordinatorLayout interception runs. The listener's result is ignored, so it
 * can watch events but cannot steal them.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import unnamed.TouchEventInterceptor;

public class ShortsEditCoordinatorLayout extends CoordinatorLayout {

    public TouchEventInterceptor touchListener;

    public ShortsEditCoordinatorLayout(Context context) {
        super(context);
    }

    public ShortsEditCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShortsEditCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (touchListener != null) {
            touchListener.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
