/*
 * isSameAs lets callers compare models rather than object references.
 */
package unnamed;

/** A view model that can be selected: state 0 deselects, 1 selects, 2 selects animated. */
public interface ScrollSelectable {
    WorkChain updateSelectionState(int state);

    boolean isSameAs(ScrollSelectable other);
}
