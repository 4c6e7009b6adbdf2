/*
 * A callback that receives each MotionEvent and returns nothing to the caller.
 */
package unnamed;

import android.view.MotionEvent;

/** Sees the touch events passing through a layout's interception. */
public interface TouchEventInterceptor {
    void onTouchEvent(MotionEvent event);
}
