/*
 * A primary item pairs a view with its index. VIEW reads the first value and INDEX reads the
 * second, and each gives null if that side is null.
 */
package unnamed;

import android.util.Pair;
import android.view.View;

import java.util.function.Function;

/** Take the view and the index out of a primary item. */
public final class PrimaryItems {
    public static final Function<Pair<View, Integer>, View> VIEW = item -> item.first;
    public static final Function<Pair<View, Integer>, Integer> INDEX = item -> item.second;

    private PrimaryItems() {
    }
}
