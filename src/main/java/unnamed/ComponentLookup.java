/*
 * Finds an app-wide component by casting the application context to the requested type. A type the
 * application does not implement throws ClassCastException.
 */
package unnamed;

import android.content.Context;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    /** The application's component of the given type: the application itself provides it. */
    public static Object get(Context context, Class type) {
        return type.cast(context.getApplicationContext());
    }
}
