/*
 * Supplies an Executor that posts each task to the main looper's queue, so a task never runs
 * inline. Each call creates a new Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UiSchedulers {
    private UiSchedulers() {
    }

    /** Runs work on the main thread. */
    public static Executor main() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
