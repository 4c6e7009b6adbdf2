/*
 * Lays out player controls and can reorder its accessibility children with
 * AccessibilityOrderComparator when the current PlayerConfig enables it. It also answers, with a
 * per-id cache, whether a view is inside the controls container.
 */
package com.google.android.apps.youtube.app.player.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;

import com.google.android.youtube.R;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.AccessibilityOrderComparator;
import unnamed.BaseControlsLayout;
import unnamed.PlayerConfig;
import unnamed.PlayerConfigSource;

public class ControlsRelativeLayout extends BaseControlsLayout {

    private View controlsContainer = null;
    private SparseBooleanArray visibilityCache = null;
    public PlayerConfigSource flags;

    public ControlsRelativeLayout(Context context) {
        super(context);
    }

    public ControlsRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Caches, per view id, whether the view lives inside the controls container.
    public final boolean isInControlsContainer(View view) {
        // The container and cache are created together on the first call, so the cache is non-null
        // whenever the container has been looked up.
        if (controlsContainer == null) {
            visibilityCache = new SparseBooleanArray();
            controlsContainer = findViewById(R.id.controls_container);
        }
        // Results are keyed by view id, so views sharing an id, including all views without one,
        // share one cached answer.
        if (visibilityCache.indexOfKey(view.getId()) < 0) {
            visibilityCache.put(view.getId(), controlsContainer.findViewById(view.getId()) != null);
        }
        return visibilityCache.get(view.getId());
    }

    @Override
    public final void addChildrenForAccessibility(ArrayList views) {
        super.addChildrenForAccessibility(views);
        // flags must be set before accessibility traversal. A missing config falls back to the
        // default instance.
        PlayerConfig playerConfig = flags.current().playerConfig;
        if (playerConfig == null) {
            playerConfig = PlayerConfig.DEFAULT_INSTANCE;
        }
        if (!playerConfig.accessibilityOrderingEnabled) {
            return;
        }
        // The list built by the superclass is sorted in place, so callers see the reordered list.
        Collections.sort(views, new AccessibilityOrderComparator(this, 0));
    }
}
