package unnamed;

import java.util.Optional;

/** Holds nothing itself: publishes each index set, empty when cleared. */
public final class apmy {
    private final aomo values = new aomo();

    public aomo n() {
        return values;
    }

    public void c(Optional index) {
        values.publish(index);
    }
}
