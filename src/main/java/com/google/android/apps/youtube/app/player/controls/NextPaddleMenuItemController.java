/*
 * Shows a pinned player menu item for a "next" control whose visibility follows two inputs: the
 * availability flag passed to onNextAvailable and whether a NextRenderer has been set. The menu
 * item is built lazily, and updateMenuItem copies the renderer's title and icon onto it and
 * toggles its visibility. Impressions are logged when the item is fetched or becomes visible.
 * Shown and hidden events are logged only while activate/deactivate report the item as active.
 * Player events are subscribed between onHostStart and onHostStop.
 */
package com.google.android.apps.youtube.app.player.controls;

import android.app.Activity;

import com.google.android.youtube.R;

import unnamed.ElementType;
import unnamed.EventErrorHandlers;
import unnamed.EventScheduler;
import unnamed.HostLifecycleObserver;
import unnamed.IconInfo;
import unnamed.IconResolver;
import unnamed.IconType;
import unnamed.InteractionContext;
import unnamed.InteractionLogger;
import unnamed.LifecycleHost;
import unnamed.LoggedElement;
import unnamed.MenuItemClickAction;
import unnamed.MenuItemController;
import unnamed.MenuItemStates;
import unnamed.NavigationHandler;
import unnamed.NavigationListener;
import unnamed.NextRenderer;
import unnamed.PlayerEventConsumer;
import unnamed.PlayerFacade;
import unnamed.PlayerMenuItem;
import unnamed.RendererUtil;
import unnamed.Subscription;
import unnamed.SubscriptionRefs;
import unnamed.ViewUtil;

public class NextPaddleMenuItemController
    implements NavigationListener, HostLifecycleObserver, MenuItemController {
    private final Activity activity;
    public final InteractionLogger eventLogger;
    public final InteractionContext elementLogger;
    private final IconResolver iconResolver;
    private final PlayerFacade player;
    private final MenuItemStates preferences;
    private final EventScheduler scheduler;
    private Subscription subscription;
    private boolean active;
    public PlayerMenuItem menuItem;
    private boolean nextEnabled;
    public NextRenderer renderer;

    public NextPaddleMenuItemController(Activity activity, PlayerFacade player, MenuItemStates preferences, InteractionContext loggingContext, IconResolver iconResolver, EventScheduler scheduler, InteractionLogger eventLogger) {
        // Each getClass() call is kept only for its side effect: it throws NullPointerException at
        // once if that argument is null. preferences and eventLogger are stored without that
        // check.
        activity.getClass();
        this.activity = activity;
        player.getClass();
        this.player = player;
        this.preferences = preferences;
        loggingContext.getClass();
        elementLogger = loggingContext;
        iconResolver.getClass();
        this.iconResolver = iconResolver;
        scheduler.getClass();
        this.scheduler = scheduler;
        // nextEnabled starts false, so the item is reported unavailable until
        // onNextAvailable(true) arrives.
        preferences.setAvailable("menu_item_next_paddle", false);
        this.eventLogger = eventLogger;
    }

    @Override
    public final PlayerMenuItem getMenuItem() {
        // The item is built here and rebuilt after clearMenuItem. It starts with an empty title,
        // and updateMenuItem then applies whatever title, icon and visibility the current state
        // gives.
        if (menuItem == null) {
            menuItem = new PlayerMenuItem("", new MenuItemClickAction(this, 7));
            updateMenuItem();
        }
        // Every call made while the item is visible logs another impression, not just the first.
        if (menuItem != null && menuItem.visible) {
            eventLogger.logImpression(new LoggedElement(ElementType.of(138460)));
        }
        return menuItem;
    }

    @Override
    public final String getMenuItemKey() {
        return "menu_item_next_paddle";
    }

    @Override
    public final boolean isPinned() {
        return true;
    }

    @Override
    public final void onNextAvailable(boolean enabled) {
        // Repeated values are ignored, so the preference write and refresh happen only on a real
        // change. A first call with false does nothing because the field already starts false.
        if (nextEnabled == enabled) {
            return;
        }
        nextEnabled = enabled;
        preferences.setAvailable("menu_item_next_paddle", enabled);
        if (menuItem != null) {
            updateMenuItem();
        }
    }

    /**
     * Renderer data is applied only while renderer is non-null, and this class's own methods never
     * assign it. Visibility is recomputed on every call, with impression and shown logging only on
     * a hidden-to-visible transition.
     */
    public final void updateMenuItem() {
        NextRenderer current = renderer;
        if (current != null) {
            CharSequence title = RendererUtil.getTitle(current);
            // A null title leaves the item's previous title in place, which is the empty string
            // for a fresh item.
            if (title != null) {
                if (menuItem != null) {
                    menuItem.title = title.toString();
                }
            }
            IconInfo dpadIconInfo = RendererUtil.getIcon(current);
            int nextPaddleResId = 0;
            if (dpadIconInfo != null) {
                // An icon number that IconType does not recognise is mapped to UNKNOWN, so the
                // resolver always receives a non-null type.
                IconType iconType = IconType.forNumber(dpadIconInfo.iconType);
                nextPaddleResId = iconResolver.getIconRes(iconType == null ? IconType.UNKNOWN : iconType);
            }
            // A resource id of 0 means no icon was resolved, and the item keeps whatever icon it
            // already had.
            if (nextPaddleResId != 0) {
                if (menuItem != null) {
                    menuItem.icon = ViewUtil.tintedDrawable(activity, nextPaddleResId, R.attr.menuIconTint);
                }
            }
        }
        if (menuItem != null) {
            boolean wasVisible = menuItem.visible;
            // For example, with nextEnabled true and a renderer set, a hidden item becomes visible
            // and an impression is logged. If either input is missing, a visible item is hidden
            // and nothing is logged.
            boolean shouldShow = nextEnabled && renderer != null;
            if (wasVisible != shouldShow) {
                menuItem.setVisible(shouldShow);
                if (shouldShow) {
                    eventLogger.logImpression(new LoggedElement(ElementType.of(138460)));
                    // A shown event is logged only while active; otherwise activate() logs it
                    // later when the host activates.
                    if (active) {
                        eventLogger.logShown(new LoggedElement(ElementType.of(138460)), null);
                    }
                }
            }
        }
    }

    @Override
    public final void onHostStart(LifecycleHost owner) {
        // The flag chooses between direct dispatch and the event hub. Both paths feed the same
        // consumer and error handler.
        if (player.flagHolder().flags.isDirectEventDispatchEnabled()) {
            subscription = player.directEvents().subscribe(
                    new PlayerEventConsumer(this, 19),
                    EventErrorHandlers.NEXT_PADDLE_ERROR);
        } else {
            // On this path, events are delivered on the injected scheduler rather than on the
            // thread that posted them.
            subscription = player.eventHub().events().observeOn(scheduler).subscribe(
                    new PlayerEventConsumer(this, 19),
                    EventErrorHandlers.NEXT_PADDLE_ERROR);
        }
    }

    @Override
    public final void onHostStop(LifecycleHost owner) {
        // Nulling the field after disposal makes a second stop a no-op.
        Subscription current = subscription;
        if (current != null) {
            SubscriptionRefs.dispose(current);
            subscription = null;
        }
    }

    @Override
    public final void onHostCreate(LifecycleHost owner) {
    }

    @Override
    public final void onHostDestroy(LifecycleHost owner) {
    }

    @Override
    public final void onHostPause(LifecycleHost owner) {
    }

    @Override
    public final void onHostResume(LifecycleHost owner) {
    }

    @Override
    public final void clearMenuItem() {
        // Dropping the item makes the next getMenuItem build a fresh one from current state.
        menuItem = null;
    }

    @Override
    public final void onPreviousAvailable(boolean selected) {
    }

    @Override
    public final void setNavigationHandler(NavigationHandler callback) {
    }

    public final void deactivate() {
        // Only an active-to-inactive transition logs, and only if the item is visible, so it pairs
        // with a shown event from activate or updateMenuItem.
        if (active) {
            active = false;
            if (menuItem != null && menuItem.visible) {
                eventLogger.logHidden(new LoggedElement(ElementType.of(138460)), null);
            }
        }
    }

    public final void activate() {
        // Marks the item active so later visibility changes in updateMenuItem also log shown
        // events.
        active = true;
        if (menuItem != null && menuItem.visible) {
            eventLogger.logShown(new LoggedElement(ElementType.of(138460)), null);
        }
    }
}
