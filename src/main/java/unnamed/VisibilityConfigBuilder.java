/*
 * Mutable builder whose fields are assigned directly, except threshold, which goes through its
 * setter. Defaults are empty Optionals, a null name and a threshold of 0.
 */
package unnamed;

import java.util.Optional;

public final class VisibilityConfigBuilder {
    public String name;
    public Optional bounds = Optional.empty();
    public Optional range = Optional.empty();
    private float threshold;

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    public VisibilityConfig build() {
        return new VisibilityConfig(name, threshold, bounds, range);
    }
}
