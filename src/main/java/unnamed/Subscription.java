package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A handle that holds its cancel action while live, and null once cancelled or finished. */
public class Subscription extends AtomicReference<Runnable> implements aonx {

    public Subscription(Runnable cancel) {
        super(cancel);
    }

    @Override
    public boolean e() {
        return get() == null;
    }
}
