/*
 * Fetches assistant settings each time the nL lifecycle callback fires and times a small sample of
 * those fetches. The fetch runs as a future, its result passes through
 * SettingsChecks.REQUIRE_SETTINGS, and the outcome goes to an IndexedFutureCallback together with
 * the client and the timer. Every other lifecycle callback has an empty body.
 */
package com.google.android.apps.youtube.app.extensions.assistant;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

import unnamed.AssistantSettingsClient;
import unnamed.FutureCallbacks;
import unnamed.Futures;
import unnamed.IndexedFutureCallback;
import unnamed.LatencyActionType;
import unnamed.LatencyTracker;
import unnamed.LifecycleAwareObserver;
import unnamed.LifecycleHost;
import unnamed.LifecycleObserverSupport;
import unnamed.LifecyclePhase;
import unnamed.Loggers;
import unnamed.SettingsChecks;
import unnamed.SettingsFetch;

public class AssistantSettingsRetriever implements LifecycleAwareObserver {

    private final AssistantSettingsClient assistantSettings;
    private final LatencyTracker latencyTracker;
    private final Executor executor;
    /**
     * Used only for the sampling draw in nL, one float per call.
     */
    private final SecureRandom random;

    static {
        Loggers.forTag("Assistant");
    }

    public AssistantSettingsRetriever(AssistantSettingsClient assistantSettings, LatencyTracker latencyTracker, Executor executor, SecureRandom random) {
        super();

        this.assistantSettings = assistantSettings;
        this.latencyTracker = latencyTracker;
        this.executor = executor;
        this.random = random;
    }

    @Override
    public final LifecyclePhase getActivationEvent() {
        return LifecyclePhase.ON_START;
    }

    @Override
    public final void lq(final LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void nC(final LifecycleHost lifecycleOwner) {
    }

    @Override
    public final void nJ(final LifecycleHost lifecycleOwner) {}

    @Override
    public final void nK(final LifecycleHost lifecycleOwner) {
    }

    /**
     * Each call starts a new fetch and keeps no handle to its future, so nothing here can cancel
     * it later.
     */
    @Override
    public final void nL(final LifecycleHost lifecycleOwner) {
        // Latency is measured for a 1% sample of fetches only.
        var latencyTimer = random.nextFloat() < 0.01f
                ? latencyTracker.createTimer(LatencyActionType.LATENCY_ACTION_ASSISTANT_SETTINGS)
                : null;
        // For the roughly 99 in 100 calls that draw 0.01 or more, the timer stays null and the
        // callback gets that null. When a timer exists, it starts before the fetch is submitted,
        // so any wait on the executor is included.
        if (latencyTimer != null) {
            latencyTimer.start();
        }
        // Both the fetch and the check after it run on the injected executor, as does the callback
        // below.
        var future = Futures.transform(Futures.submit(new SettingsFetch(assistantSettings, 1), executor),
                SettingsChecks.REQUIRE_SETTINGS, executor);
        FutureCallbacks.addCallback(future, new IndexedFutureCallback(assistantSettings, latencyTimer, 3), executor);
    }

    @Override
    public final void onObserverAttached() {
        LifecycleObserverSupport.onAttached(this);
    }

    @Override
    public final void onObserverDetached() {
        LifecycleObserverSupport.onDetached(this);
    }

    @Override
    public final void nR(final LifecycleHost lifecycleOwner) {
    }
}
