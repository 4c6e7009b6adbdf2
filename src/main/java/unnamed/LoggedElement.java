/*
 * Wraps an element type for logging calls; the type is fixed at construction.
 */
package unnamed;

public final class LoggedElement {
    public final ElementType type;

    public LoggedElement(ElementType type) {
        this.type = type;
    }
}
