/*
 * A RelativeLayout with no behaviour of its own, giving the constructors used in code and in XML
 * inflation.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseControlsLayout extends RelativeLayout {

    public BaseControlsLayout(Context context) {
        super(context);
    }

    public BaseControlsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
