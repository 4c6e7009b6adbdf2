package unnamed;

import java.util.function.Predicate;

public final class exq {
    /** Accepts only valid indexes, 0 and above. */
    public static final Predicate<Integer> o = index -> index >= 0;

    private exq() {
    }
}
