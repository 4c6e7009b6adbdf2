/*
 * The key identifies the item in MenuItemStates calls such as setAvailable.
 */
package unnamed;

/** Supplies one item of the player menu. */
public interface MenuItemController {
    PlayerMenuItem getMenuItem();

    String getMenuItemKey();

    boolean isPinned();

    void clearMenuItem();
}
