/*
 * Static view helpers: toggling visibility, looking up a theme colour, tinting a drawable from a
 * theme attribute, and passing lifecycle observers on to LifecycleObserverSupport.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import java.util.Optional;

public final class ViewUtil {
    private ViewUtil() {
    }

    /** Shown, or gone. */
    public static void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes up no layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The theme's colour for the attribute, empty when the theme lacks it. */
    public static Optional<Integer> resolveColor(Context context, int attrId) {
        TypedValue value = new TypedValue();
        // The true flag follows attribute references to their final value before data is read. An
        // unresolved attribute gives an empty Optional, not a default colour.
        return context.getTheme().resolveAttribute(attrId, value, true) ? Optional.of(value.data) : Optional.empty();
    }

    /** The drawable, tinted with the theme's colour for the attribute when it has one. */
    public static Drawable tintedDrawable(Context context, int drawableId, int tintAttrId) {
        // mutate() gives this drawable its own state, so tinting it does not change other
        // drawables loaded from the same resource.
        Drawable drawable = context.getDrawable(drawableId).mutate();
        // When the attribute does not resolve, the drawable is returned untinted.
        resolveColor(context, tintAttrId).ifPresent(drawable::setTint);
        return drawable;
    }

    public static void attachObserver(ScopedLifecycleObserver observer) {
        LifecycleObserverSupport.onAttached(observer);
    }

    public static void detachObserver(ScopedLifecycleObserver observer) {
        LifecycleObserverSupport.onDetached(observer);
    }
}
