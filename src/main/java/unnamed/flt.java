package unnamed;

import android.util.Pair;
import android.view.View;

import java.util.function.Function;

/** Take the view and the index out of a primary item. */
public final class flt {
    public static final Function<Pair<View, Integer>, View> j = item -> item.first;
    public static final Function<Pair<View, Integer>, Integer> i = item -> item.second;

    private flt() {
    }
}
