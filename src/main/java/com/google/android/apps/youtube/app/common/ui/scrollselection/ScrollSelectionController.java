/*
 * Tracks which registered item view is the primary one in a scrolling host and moves a selection
 * state from one ScrollSelectable view model to the next. bind attaches a host, reusing or
 * creating a VisibilityTracker cached for that host, and posts a refresh to the host's container
 * view. onPresenterBound and registerViewModel map item views to their models. refreshOnScreen and
 * refreshOffScreen ask the tracker for the primary item and hand it to applyVisibility, which
 * chains the old model's state change before the new one's in a single subscription. bind,
 * applyVisibility and nR share pendingSubscription, viewRef and viewModelRef, and each disposes
 * the running chain before it starts another chain or clears the selection.
 */
package com.google.android.apps.youtube.app.common.ui.scrollselection;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.Optional;
import java.util.WeakHashMap;

import unnamed.EventStream;
import unnamed.ExperimentFlags;
import unnamed.IndexChecks;
import unnamed.IndexPublisher;
import unnamed.IndexPublisherFactory;
import unnamed.LifecycleAwareObserver;
import unnamed.LifecycleHost;
import unnamed.LifecycleObserverSupport;
import unnamed.LifecyclePhase;
import unnamed.PresenterBindListener;
import unnamed.PrimaryItems;
import unnamed.ScrollSelectable;
import unnamed.ScrollSelectionHost;
import unnamed.ScrollSelectionSource;
import unnamed.SelectionCancelAction;
import unnamed.SelectionErrorHandler;
import unnamed.SelectionPublishAction;
import unnamed.SelectionRefreshAction;
import unnamed.Subscription;
import unnamed.SubscriptionRefs;
import unnamed.ViewPresenter;
import unnamed.VisibilityBounds;
import unnamed.VisibilityConfig;
import unnamed.VisibilityConfigBuilder;
import unnamed.VisibilityRange;
import unnamed.VisibilityTracker;
import unnamed.WorkChain;

public class ScrollSelectionController implements PresenterBindListener, LifecycleAwareObserver, ScrollSelectionSource {

    /**
     * Null until bind is given a host, and set back to null when bind gets null; the refresh
     * methods return early and the register methods skip tracker work while it is null.
     */
    public VisibilityTracker tracker;
    protected View rootView;
    /**
     * These four values are read from experiment flags once in the constructor and are used only
     * by resolveVisibility, so a later flag change does not reach an existing controller.
     */
    private final boolean enabled;
    private final float activeAlpha;
    private final float rangeStart;
    private final float rangeEnd;
    /**
     * The fallback for every host that does not get the custom range: threshold 0.5 with default
     * bounds.
     */
    private final VisibilityConfig defaultVisibility;

    /**
     * Weak reference to the view of the current primary item, set by applyVisibility and dropped
     * by clearPending.
     */
    private WeakReference viewRef;

    /**
     * Weak reference to the currently selected model, so holding the selection here does not keep
     * that model reachable.
     */
    private WeakReference viewModelRef;

    /**
     * Weak keys let a host's tracker be reused when the same host is bound again, while its entry
     * can go once the host is unreachable.
     */
    private final WeakHashMap trackersByState;
    /**
     * Maps each registered item view to a weak reference to its model, so neither the view nor the
     * model is kept alive by this map.
     */
    private final WeakHashMap viewModels;
    private boolean rootViewSet;
    /**
     * The live chain of selection-state changes; each path that replaces or clears the selection
     * disposes it first.
     */
    private Subscription pendingSubscription;
    private final IndexPublisher selectedIndex;

    public ScrollSelectionController(ExperimentFlags flags) {
        super();

        this.selectedIndex = IndexPublisherFactory.create().newPublisher();
        this.trackersByState = new WeakHashMap();
        this.viewModels = new WeakHashMap();
        this.enabled = flags.getBoolean(45364727L);
        this.activeAlpha = (float) flags.getDouble(45364728L);
        this.rangeStart = (float) flags.getDouble(45364927L);
        this.rangeEnd = (float) flags.getDouble(45364928L);

        VisibilityConfigBuilder builder = VisibilityConfig.builder();
        builder.name = "ScrollVisibility";
        builder.setThreshold(0.5f);
        builder.bounds = Optional.of(VisibilityBounds.builder().build());
        this.defaultVisibility = builder.build();
    }

    /**
     * Null when nothing is selected, after clearPending, or once the view has been collected.
     */
    private final View getView() {
        return viewRef == null ? null : ((View) viewRef.get());
    }

    private final ScrollSelectable getViewModel() {
        return viewModelRef == null ? null : (ScrollSelectable) viewModelRef.get();
    }

    /**
     * Clears the published index and forgets the current view and model, but leaves
     * pendingSubscription alone; bind and nR dispose it before calling this.
     */
    private final void clearPending() {
        setPendingIndex(null);

        this.viewModelRef = null;
        this.viewRef = null;
    }

    @Override
    public final LifecyclePhase getActivationEvent() {
        return LifecyclePhase.ON_START;
    }

    /**
     * Any orientation other than 1 gets defaultVisibility without the flags being consulted.
     */
    protected VisibilityConfig resolveVisibility(ScrollSelectionHost state) {
        if (state.getOrientation() != 1) {
            return defaultVisibility;
        }

        // A custom range is used only when it is well formed.
        if (!enabled || !(rangeStart >= 0.0f && rangeStart < rangeEnd)) {
            return defaultVisibility;
        }

        // Example: with the flag on, start 0.2 and end 0.8 reach this point and build a range from
        // 0.2 to 0.8 whose threshold is the activeAlpha flag value, while start 0.8 with end 0.2,
        // or a start of -0.1, has already returned defaultVisibility.
        VisibilityConfigBuilder builder = VisibilityConfig.builder();
        builder.name = "ScrollVisibility";
        builder.setThreshold(activeAlpha);
        builder.range = Optional.of(new VisibilityRange(rangeStart, rangeEnd));
        return builder.build();
    }

    /**
     * Before switching hosts it winds down the old selection: the old model gets state 0 in a
     * fresh pendingSubscription, its view is reset in the old tracker, and the index is cleared.
     * Passing null detaches and leaves tracker null.
     */
    public void bind(ScrollSelectionHost state) {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            SubscriptionRefs.dispose(pendingSubscription);
        }
        // Read before clearPending, which nulls the references these reads go through.
        final ScrollSelectable oldModel = getViewModel();
        if (oldModel != null) {
            this.pendingSubscription = oldModel.updateSelectionState(0).start();
        }
        final View oldView = getView();
        if (tracker != null && oldView != null) {
            this.tracker.resetView(oldView);
        }
        clearPending();
        if (state == null) {
            this.tracker = null;
            return;
        }
        // Rebinding the same host keeps its tracker and trackedViews, while a newly created
        // tracker takes rootView as it is at that moment.
        this.tracker = (VisibilityTracker) trackersByState.get(state);
        if (tracker == null) {
            tracker = new VisibilityTracker(rootView, state, resolveVisibility(state));
            trackersByState.put(state, this.tracker);
        }
        state.addListener(this);
        // The refresh action is posted to the container view, so it runs later on the UI thread
        // rather than inside bind.
        state.getContainerView().post(new SelectionRefreshAction(this, 17));
    }

    @Override
    public final void lq(final LifecycleHost lifecycleOwner) {
    }
    @Override
    public final EventStream observeSelectedIndex() {
        return this.selectedIndex.values().distinctChanges();
    }

    /**
     * If no tracker is bound, the view goes only into viewModels, and a tracker that is created
     * later does not learn of it here.
     */
    public final void registerViewModel(final View view, final ScrollSelectable viewModel) {
        viewModels.put(view, new WeakReference(viewModel));
        if (tracker != null) {
            tracker.trackedViews.put(view, Integer.valueOf(0));
        }
    }

    @Override
    public final void nC(final LifecycleHost lifecycleOwner) {
    }
    @Override
    public final void nJ(final LifecycleHost lifecycleOwner) {
    }
    @Override
    public final void nK(final LifecycleHost lifecycleOwner) {
    }
    @Override
    public final void nL(final LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void onObserverAttached() {
        LifecycleObserverSupport.onAttached(this);
    }

    @Override
    public final void onObserverDetached() {
        LifecycleObserverSupport.onDetached(this);
    }

    /**
     * Unlike bind, this drops the current selection without sending state 0 to the old model; it
     * only disposes the pending work and clears the index and references.
     */
    @Override
    public final void nR(final LifecycleHost lifecycleOwner) {
        if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
            SubscriptionRefs.dispose(pendingSubscription);
        }
        clearPending();
    }

    public final void refreshOnScreen() {
        if (tracker == null) {
            return;
        }
        final Optional optional = tracker.findPrimaryItem(true);
        // Passing true as force makes applyVisibility rerun the selection even when the same model
        // stays primary.
        applyVisibility(optional.map(PrimaryItems.VIEW), optional.map(PrimaryItems.INDEX), true, false);
    }

    // Only the first root view passed in is kept.
    public final void setRootView(View view) {
        if (rootViewSet) {
            return;
        }
        this.rootViewSet = true;
        // Trackers read rootView when bind creates them, so it must be set before the first bind
        // to reach them.
        this.rootView = view;
    }

    public final void setPendingIndex(Integer index) {
        // Null clears the index, and so does a negative one.
        selectedIndex.publish(Optional.ofNullable(index).filter(IndexChecks.NON_NEGATIVE));
    }

    @Override
    public final void onPresenterBound(ViewPresenter renderer, Object renderedObject) {
        // Only presenters that are themselves ScrollSelectable are registered, keyed by the view
        // they return.
        if (renderer instanceof ScrollSelectable) {
            registerViewModel(renderer.getView(), (ScrollSelectable) renderer);
        }
    }

    /**
     * The current selection references are not touched, so applyVisibility can still reach the old
     * model through viewModelRef after its view is unregistered.
     */
    public final void unregisterViewModel(View view) {
        viewModels.remove(view);
        if (tracker != null) {
            tracker.trackedViews.remove(view);
        }
    }

    public final void refreshOffScreen() {
        if (tracker == null) {
            return;
        }
        final Optional optional = tracker.findPrimaryItem(false);
        // With force false, nothing happens when the primary model is the one already selected.
        applyVisibility(optional.map(PrimaryItems.VIEW), optional.map(PrimaryItems.INDEX), false, false);
    }

    /**
     * Work is done when force is set, when the primary view has no live model, or when the new
     * model is not isSameAs the old one. Example: old A and new A with force false does nothing;
     * old A and new B resets A's view, clears the index, then runs A to state 0 and B to state 1,
     * or 2 when animate is set, with the completion action given primaryView and primaryIndex.
     */
    public final void applyVisibility(final Optional primaryView, final Optional primaryIndex, final boolean force, final boolean animate) {
        // An empty primaryView looks up the null key, which WeakHashMap allows.
        final WeakReference newModelRef = (WeakReference) viewModels.get(primaryView.orElse(null));
        final ScrollSelectable newViewModel = newModelRef == null ? null : (ScrollSelectable) newModelRef.get();
        final ScrollSelectable oldViewModel = getViewModel();
        if (force || newViewModel == null || !newViewModel.isSameAs(oldViewModel)) {
            if (pendingSubscription != null && !pendingSubscription.isDisposed()) {
                SubscriptionRefs.dispose(pendingSubscription);
            }
            // The chain starts already complete, so when neither step below is added it finishes
            // at once.
            var pending = WorkChain.done();
            // Deselect the previous item before selecting the new one.
            if (oldViewModel != null && !oldViewModel.isSameAs(newViewModel)) {
                final View oldView = getView();
                if (this.tracker != null && oldView != null) {
                    this.tracker.resetView(oldView);
                }
                setPendingIndex(null);
                pending = pending.then(oldViewModel.updateSelectionState(0));
            }
            if (newViewModel != null) {
                pending = pending.then(newViewModel.updateSelectionState(animate ? 2 : 1).doOnComplete(new SelectionPublishAction(this, primaryView, primaryIndex, 3)));
            }
            // The error and cancel actions wrap the whole chain. The new references are stored
            // even when newViewModel is null, after which getViewModel returns null.
            this.pendingSubscription = pending.doOnError(new SelectionErrorHandler(this, 2)).doOnCancel(new SelectionCancelAction(this, 10)).start();
            this.viewModelRef = new WeakReference(newViewModel);
            this.viewRef = new WeakReference(primaryView.orElse(null));
        }
    }
}
