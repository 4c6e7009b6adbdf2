/* Stand-in for the library's bottom sheet behaviour: a Behavior with its two constructors. */
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Declines every touch and scroll, unlike the library's draggable sheet.
 */
public class BottomSheetBehavior extends CoordinatorLayout.Behavior {

    public BottomSheetBehavior() {
    }

    public BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
