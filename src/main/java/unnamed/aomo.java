package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A stream of values. */
public class aomo extends EventStream {

    /** The same values, each passed on only when it differs from the one before. */
    public aomo M() {
        aomo changes = new aomo();
        AtomicReference last = new AtomicReference();
        subscribe(value -> {
            if (!value.equals(last.getAndSet(value))) {
                changes.publish(value);
            }
        }, error -> {
        });
        return changes;
    }
}
