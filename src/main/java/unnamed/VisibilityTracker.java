/*
 * Scores each tracked view by how much of it is visible, picks the best candidate, and records
 * each view's percentage along the way. trackedViews has weak keys, so views no longer referenced
 * elsewhere drop out. Only views that are still children of the host's container are scored. The
 * host supplies the container and orientation, and config chooses between the range rule and the
 * threshold rule.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

/**
 * Finds the primary item among the tracked views of one host. trackedViews holds each view's last
 * measured visible percentage.
 */
public final class VisibilityTracker {
    public final Map trackedViews = new WeakHashMap();
    private final View rootView;
    private final ScrollSelectionHost host;
    private final VisibilityConfig config;

    public VisibilityTracker(View rootView, ScrollSelectionHost host, VisibilityConfig config) {
        this.rootView = rootView;
        this.host = host;
        this.config = config;
    }

    public void resetView(View view) {
        // replace changes only views already tracked, so this never starts tracking a new view.
        trackedViews.replace(view, 0);
    }

    /**
     * Returns the primary view and its index among the container's children. On screen, a view
     * counts by what is visible of it on screen, within the root view when there is one; off
     * screen, by its layout position within the container. With a range, the view's centre must
     * lie in it; otherwise its visible fraction must reach the threshold. The largest fraction wins.
     */
    public Optional findPrimaryItem(boolean onScreen) {
        ViewGroup container = host.getContainerView();
        Pair primary = null;
        float best = -1f;
        // Walks a copy of the keys, so the put below writes to the map outside the iteration.
        for (Object tracked : trackedViews.keySet().toArray()) {
            View view = (View) tracked;
            int index = container.indexOfChild(view);
            // A view that is not a child of the container is skipped and keeps its last recorded
            // percentage.
            if (index < 0) {
                continue;
            }
            Rect rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            // Moves the layout rect into the container's scrolled coordinates. A view with top 100
            // in a list scrolled to 60 ends up with top 40.
            rect.offset(-container.getScrollX(), -container.getScrollY());
            // Orientation 1 takes the vertical centre; any other value takes the horizontal one.
            // Top 40 and bottom 240 in a 250-high container give 140 / 250 = 0.56. The centre is
            // taken before rect is overwritten below, so it always comes from the layout position.
            float centre = host.getOrientation() == 1
                    ? rect.exactCenterY() / container.getHeight() : rect.exactCenterX() / container.getWidth();
            Rect root = new Rect();
            // On screen, getGlobalVisibleRect replaces rect with the visible part in screen
            // coordinates, which is then clipped to the root's visible rect. Off screen, rect is
            // clipped to the container's bounds. intersect shrinks rect in place.
            boolean visible = onScreen
                    ? view.getGlobalVisibleRect(rect) && (rootView == null || rootView.getGlobalVisibleRect(root) && rect.intersect(root))
                    : rect.intersect(0, 0, container.getWidth(), container.getHeight());
            // Visible area over full area: a 100x200 view with 100x150 visible gives 0.75.
            float fraction = visible ? rect.width() * (float) rect.height() / (view.getWidth() * view.getHeight()) : 0f;
            // Stored as a whole percent, truncated, so 0.75 becomes 75.
            trackedViews.put(view, (int) (fraction * 100));
            boolean candidate;
            if (config.range.isPresent()) {
                VisibilityRange range = (VisibilityRange) config.range.get();
                candidate = centre >= range.start && centre <= range.end;
            } else {
                candidate = fraction >= config.threshold;
            }
            // The strict comparison keeps the earlier view on a tie. best starts at -1, so in
            // range mode a candidate with fraction 0 can still win.
            if (candidate && fraction > best) {
                primary = Pair.create(view, index);
                best = fraction;
            }
        }
        // Empty when no view qualified.
        return Optional.ofNullable(primary);
    }
}
