/*
 * A cancellable handle whose stored Runnable also serves as its liveness flag. Clearing it to null
 * marks it disposed, whether SubscriptionRefs.dispose does it or the owner does.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A handle that holds its cancel action while live, and null once cancelled or finished. */
public class Subscription extends AtomicReference<Runnable> {

    public Subscription(Runnable cancel) {
        super(cancel);
    }

    /** True once cancelled or finished. */
    public boolean isDisposed() {
        return get() == null;
    }
}
