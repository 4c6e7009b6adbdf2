package com.google.android.apps.youtube.app.common.player.locks;

import unnamed.LifecycleHost;
import unnamed.LifecycleObserver;

/**
 * Implements every LifecycleObserver callback with an empty body, so this observer reacts to no
 * lifecycle event.
 */
public class PlayerViewModeLockModule$1 implements LifecycleObserver {
    public PlayerViewModeLockModule$1() {
    }

    @Override
    public final void nC(LifecycleHost owner) {
    }

    @Override
    public final void nR(LifecycleHost owner) {
    }

    @Override
    public final void nL(LifecycleHost owner) {
    }

    @Override
    public final void nJ(LifecycleHost owner) {
    }

    @Override
    public final void lq(LifecycleHost owner) {
    }

    @Override
    public final void nK(LifecycleHost owner) {
    }
}
