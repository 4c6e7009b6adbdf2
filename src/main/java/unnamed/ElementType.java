/*
 * Each call to of makes a new instance and equals is not overridden, so compare ids, not
 * instances.
 */
package unnamed;

/** The id of a logged UI element. */
public final class ElementType {
    public final int id;

    private ElementType(int id) {
        this.id = id;
    }

    public static ElementType of(int id) {
        return new ElementType(id);
    }
}
