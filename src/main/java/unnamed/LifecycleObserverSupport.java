/*
 * Shares a set of the observers that are attached now: onAttached adds an observer and onDetached
 * removes it.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** Keeps the observers attached now, held weakly. */
public final class LifecycleObserverSupport {
    /**
     * Weak keys let an observer that is never detached still be garbage-collected. The
     * synchronized wrapper allows calls from any thread, but iterating the set must hold its lock.
     */
    public static final Set attached = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));

    private LifecycleObserverSupport() {
    }

    public static void onAttached(Object observer) {
        attached.add(observer);
    }

    public static void onDetached(Object observer) {
        attached.remove(observer);
    }
}
