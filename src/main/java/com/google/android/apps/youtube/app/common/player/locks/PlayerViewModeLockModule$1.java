package com.google.android.apps.youtube.app.common.player.locks;

import unnamed.aif;
import unnamed.air;

/**
 * Implements every aif callback with an empty body, so this observer reacts to no lifecycle event.
 */
public class PlayerViewModeLockModule$1 implements aif {
    public PlayerViewModeLockModule$1() {
    }

    @Override
    public final void nC(air owner) {
    }

    @Override
    public final void nR(air owner) {
    }

    @Override
    public final void nL(air owner) {
    }

    @Override
    public final void nJ(air owner) {
    }

    @Override
    public final void lq(air owner) {
    }

    @Override
    public final void nK(air owner) {
    }
}
