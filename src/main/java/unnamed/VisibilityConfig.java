/*
 * Immutable settings read by VisibilityTracker. A present range makes candidacy depend on the
 * centre position; otherwise threshold is compared with the visible fraction. Instances come from
 * VisibilityConfigBuilder.
 */
package unnamed;

import java.util.Optional;

/** How the primary item is chosen: by visible fraction within bounds, or by a range. */
public final class VisibilityConfig {
    public final String name;
    public final float threshold;
    public final Optional bounds;
    public final Optional range;

    VisibilityConfig(String name, float threshold, Optional bounds, Optional range) {
        this.name = name;
        this.threshold = threshold;
        this.bounds = bounds;
        this.range = range;
    }

    public static VisibilityConfigBuilder builder() {
        return new VisibilityConfigBuilder();
    }
}
