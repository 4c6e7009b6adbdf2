package unnamed;

import java.util.Objects;
import java.util.function.Function;

public final class hfa {
    /** The step after the fetch: a fetch that gives no settings fails. */
    public static final Function b = Objects::requireNonNull;

    private hfa() {
    }
}
