/*
 * Drives a non-pinned player menu item that shows whether the current video is set to loop. It
 * keeps looping in sync with PlaybackLoopShuffleMonitor, where only loop mode 2 counts as looping,
 * and mirrors the state into MenuItemStates. Between onHostStart and onHostStop it listens to the
 * monitor and to player events and stage changes; their subscriptions are held together in one
 * group. startHighlight and stopHighlight log shown/hidden events and run a colour flash on the
 * item.
 */
package com.google.android.apps.youtube.app.player.controls;

import android.animation.ValueAnimator;
import android.content.Context;

import com.google.android.apps.youtube.app.common.player.PlaybackLoopShuffleMonitor;
import com.google.android.youtube.R;

import unnamed.AnimatorUpdateAction;
import unnamed.ElementType;
import unnamed.EventErrorHandlers;
import unnamed.InteractionLogger;
import unnamed.LifecycleHost;
import unnamed.LoggedElement;
import unnamed.LoopEventConsumer;
import unnamed.LoopShuffleListener;
import unnamed.MenuItemClickAction;
import unnamed.MenuItemController;
import unnamed.MenuItemStates;
import unnamed.ObserverStage;
import unnamed.PlaybackCommand;
import unnamed.PlayerFacade;
import unnamed.PlayerMenuItem;
import unnamed.ScopedLifecycleObserver;
import unnamed.Subscription;
import unnamed.SubscriptionGroup;
import unnamed.UiSchedulers;
import unnamed.VideoStage;
import unnamed.ViewUtil;

public class SingleLoopMenuItemController
    implements MenuItemController, LoopShuffleListener, ScopedLifecycleObserver {
    private final Context context;
    public final InteractionLogger eventLogger;
    public final PlayerFacade player;
    public final MenuItemStates preferences;
    private final PlaybackLoopShuffleMonitor monitor;
    /**
     * Starts as NEW. It is compared against ENDED when looping is switched on, to decide whether
     * to restart playback.
     */
    public VideoStage playbackState;
    private final SubscriptionGroup disposables;
    public boolean looping;
    public PlayerMenuItem menuItem;
    public boolean checked;
    private final int highlightColor;
    public boolean highlighted;
    private ValueAnimator flashAnimator;

    public SingleLoopMenuItemController(Context context, PlaybackLoopShuffleMonitor monitor, PlayerFacade player, InteractionLogger eventLogger, MenuItemStates preferences) {
        playbackState = VideoStage.NEW;
        this.context = context;
        this.monitor = monitor;
        this.player = player;
        this.eventLogger = eventLogger;
        this.preferences = preferences;
        disposables = new SubscriptionGroup();
        // If the theme attribute does not resolve, the colour is 0, and the flash then animates
        // from 0 to 0.
        highlightColor = ViewUtil.resolveColor(context, R.attr.menuHighlightColor).orElse(0);
        // The item is reported unavailable until other code marks it available.
        this.preferences.setAvailable("menu_item_single_video_playback_loop", false);
    }

    @Override
    public final PlayerMenuItem getMenuItem() {
        if (menuItem == null) {
            menuItem = new PlayerMenuItem(context.getString(R.string.single_loop_title), new MenuItemClickAction(this, 9));
            // Initial visibility comes from the public checked field, not from looping.
            menuItem.setVisible(checked);
            refreshMenuItem();
        }
        // Each fetch of a visible item logs another impression.
        if (menuItem != null && menuItem.visible) {
            eventLogger.logImpression(new LoggedElement(ElementType.of(123601)));
        }
        return menuItem;
    }

    @Override
    public final String getMenuItemKey() {
        return "menu_item_single_video_playback_loop";
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final ObserverStage getActivationStage() {
        return ObserverStage.ON_START;
    }

    @Override
    public final void clearMenuItem() {
        menuItem = null;
    }

    @Override
    public final void onLoopShuffleChanged(int newLoopMode, boolean shuffleEnabled) {
        boolean wasLooping = looping;
        // Any mode other than 2 counts as not looping.
        looping = newLoopMode == 2;
        if (wasLooping != looping) {
            refreshMenuItem();
            // Turning looping on after the video has ended restarts it at once. Turning looping
            // off never triggers playback.
            if ((playbackState == VideoStage.ENDED) && looping) {
                player.playbackControl().execute(PlaybackCommand.RESTART);
            }
            // The label is the localized on/off text matching the new state, for example
            // single_loop_on when looping.
            preferences.setLoopState(loopLabel(looping), looping);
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
    public final void onHostStart(LifecycleHost owner) {
        // Reading the monitor's current mode before adding the listener gives the preferences the
        // right state even if no change event follows.
        looping = monitor.loopMode == 2;
        preferences.setLoopState(loopLabel(looping), looping);
        monitor.addListener(this);
        Subscription playerEventSubscription;
        if (player.flagHolder().flags.isDirectEventDispatchEnabled()) {
            playerEventSubscription = player.directEvents().subscribe(
                    new LoopEventConsumer(this, 1),
                    EventErrorHandlers.SINGLE_LOOP_ERROR);
        } else {
            playerEventSubscription = player.eventHub().events().observeOn(UiSchedulers.main()).subscribe(
                    new LoopEventConsumer(this, 1),
                    EventErrorHandlers.SINGLE_LOOP_ERROR);
        }
        // Both subscriptions go into disposables so that onHostStop can release them with a single
        // clear.
        disposables.add(playerEventSubscription);
        disposables.add(player.stageHolder().stageChanges.subscribe(
                new LoopEventConsumer(this, 0),
                EventErrorHandlers.SINGLE_LOOP_ERROR));
    }

    @Override
    public final void onAttach() {
        ViewUtil.attachObserver(this);
    }

    @Override
    public final void onDetach() {
        ViewUtil.detachObserver(this);
    }

    @Override
    public final void onHostStop(LifecycleHost owner) {
        // Undoes onHostStart: the listener is removed and every subscription in the group is
        // disposed.
        monitor.removeListener(this);
        disposables.clear();
    }

    public final void startHighlight(boolean fromForeground) {
        highlighted = true;
        if ((menuItem != null && menuItem.visible)) {
            eventLogger.logShown(new LoggedElement(ElementType.of(123601)), null);
            if (fromForeground) {
                // Cancelling the previous animator stops two flashes from updating the item at
                // once.
                if (flashAnimator != null) {
                    flashAnimator.cancel();
                }
                // The flash fades from highlightColor to 0 (fully transparent in ARGB) over 3000
                // ms, starting after a 1000 ms delay.
                flashAnimator = ValueAnimator.ofArgb(new int[]{ highlightColor, 0 });
                flashAnimator.setDuration(3000L);
                flashAnimator.setStartDelay(1000L);
                flashAnimator.addUpdateListener(new AnimatorUpdateAction(this, 12));
                flashAnimator.start();
            }
        }
        // The preference is set only for foreground highlights, even when the item is not visible.
        if (fromForeground) {
            preferences.setLoopHighlighted(true);
        }
    }

    public final void stopHighlight() {
        highlighted = false;
        if ((menuItem != null && menuItem.visible)) {
            eventLogger.logHidden(new LoggedElement(ElementType.of(123601)), null);
        }

        if (flashAnimator != null) {
            flashAnimator.cancel();
            flashAnimator = null;
        }
        // Unlike startHighlight, this always clears the preference and cancels any flash, whether
        // or not the item is visible.
        preferences.setLoopHighlighted(false);
    }

    private final String loopLabel(boolean looping) {
        return context.getString(looping ? R.string.single_loop_on : R.string.single_loop_off);
    }

    /**
     * Does nothing before getMenuItem has built the item. Otherwise the subtitle and icon both
     * follow looping, for example loop_on with the on label.
     */
    private final void refreshMenuItem() {
        if (menuItem != null) {
            menuItem.setSubtitle(loopLabel(looping));
            menuItem.icon = ViewUtil.tintedDrawable(context, looping ? R.drawable.loop_on : R.drawable.loop_off, R.attr.menuIconTint);
        }
    }
}
