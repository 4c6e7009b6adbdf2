/*
 * Used as a transform step, a null fetch result throws NullPointerException, which fails the
 * chained future.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Function;

public final class SettingsChecks {
    /** The step after the fetch: a fetch that gives no settings fails. */
    public static final Function REQUIRE_SETTINGS = Objects::requireNonNull;

    private SettingsChecks() {
    }
}
