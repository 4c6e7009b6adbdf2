/*
 * Attaches a completion callback that runs on the executor. On success it gets the result and a
 * null error; on failure it gets a null result and the failure.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiConsumer;

public final class FutureCallbacks {
    private FutureCallbacks() {
    }

    /** Hands the future's result or failure to the callback, on the executor. */
    public static void addCallback(CompletableFuture future, BiConsumer callback, Executor executor) {
        future.whenCompleteAsync(callback, executor);
    }
}
