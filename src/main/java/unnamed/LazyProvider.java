/*
 * The value is typed as Object, so callers cast it to the type they need.
 */
package unnamed;

/** Gives its value when first asked. */
public interface LazyProvider {
    Object get();
}
