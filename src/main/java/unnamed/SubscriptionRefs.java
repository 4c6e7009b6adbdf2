/*
 * Cancels a handle atomically: getAndSet removes the action before running it, so repeated or
 * concurrent calls run it at most once.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionRefs {
    private SubscriptionRefs() {
    }

    /** Runs the handle's cancel action once; later calls do nothing. */
    public static void dispose(AtomicReference handle) {
        Runnable cancel = (Runnable) handle.getAndSet(null);
        if (cancel != null) {
            cancel.run();
        }
    }
}
