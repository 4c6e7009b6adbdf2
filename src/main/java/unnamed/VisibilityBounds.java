/*
 * Has no fields. The builder only creates a fresh instance, and its presence in an Optional is
 * what VisibilityConfig carries.
 */
package unnamed;

/** Visibility measured over the whole container. */
public final class VisibilityBounds {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        public VisibilityBounds build() {
            return new VisibilityBounds();
        }
    }
}
