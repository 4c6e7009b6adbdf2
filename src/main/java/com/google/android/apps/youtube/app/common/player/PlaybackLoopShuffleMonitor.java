/*
 * Keeps the player's last loop mode and shuffle flag, and tells the registered listeners whenever
 * that pair changes. The player calls setLoopShuffle. Both fields are written before any listener
 * runs, so a listener that reads them sees the new pair.
 */
package com.google.android.apps.youtube.app.common.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.LoopShuffleListener;

/** The player's loop mode and shuffle; listeners hear of each change. */
public class PlaybackLoopShuffleMonitor {
    public int loopMode;
    public boolean shuffleEnabled;
    private final List<LoopShuffleListener> listeners = new CopyOnWriteArrayList<>();

    public void addListener(LoopShuffleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(LoopShuffleListener listener) {
        listeners.remove(listener);
    }

    /** Called by the player; listeners are told only when something changed. */
    public void setLoopShuffle(int loopMode, boolean shuffleEnabled) {
        // Both fields start at 0 and false, so a first call with 0 and false notifies no one.
        if (loopMode == this.loopMode && shuffleEnabled == this.shuffleEnabled) {
            return;
        }
        this.loopMode = loopMode;
        this.shuffleEnabled = shuffleEnabled;
        for (LoopShuffleListener listener : listeners) {
            listener.onLoopShuffleChanged(loopMode, shuffleEnabled);
        }
    }
}
