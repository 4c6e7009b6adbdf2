/*
 * A predicate over indexes: 0 passes and -1 fails.
 */
package unnamed;

import java.util.function.Predicate;

public final class IndexChecks {
    /** Accepts only valid indexes, 0 and above. */
    public static final Predicate<Integer> NON_NEGATIVE = index -> index >= 0;

    private IndexChecks() {
    }
}
