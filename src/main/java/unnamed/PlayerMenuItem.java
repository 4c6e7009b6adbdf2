/*
 * A mutable model of one menu entry. Controllers set its text, icon, visibility and highlight
 * colour, while the click action is fixed when the item is built.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/** An item of the player menu; the menu runs clickAction when it is clicked. */
public final class PlayerMenuItem {
    public String title;
    public String subtitle;
    public Drawable icon;
    /**
     * Starts as false until setVisible is called.
     */
    public boolean visible;
    /** The colour the menu paints behind the item while it is highlighted. */
    public int highlightColor;
    /**
     * Final, so a different click action needs a new item.
     */
    public final Runnable clickAction;

    public PlayerMenuItem(String title, Runnable clickAction) {
        this.title = title;
        this.clickAction = clickAction;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
