package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class aooz {
    private aooz() {
    }

    /** Cancels the chain behind the handle. */
    public static void c(AtomicReference handle) {
        SubscriptionRefs.dispose(handle);
    }
}
