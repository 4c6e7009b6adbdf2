/*
 * Gives a stream of selected indexes that callers can subscribe to.
 */
package unnamed;

public interface ScrollSelectionSource {
    EventStream observeSelectedIndex();
}
