/*
 * Wraps one event stream, and publish forwards the Optional to its subscribers at once. A
 * subscriber that joins later gets no earlier value.
 */
package unnamed;

import java.util.Optional;

/** Holds nothing itself: publishes each index set, empty when cleared. */
public final class IndexPublisher {
    private final EventStream values = new EventStream();

    public EventStream values() {
        return values;
    }

    public void publish(Optional index) {
        values.publish(index);
    }
}
