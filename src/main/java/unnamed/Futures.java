/*
 * Helpers that run a task, or chain a step onto a future, on a given executor.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class Futures {
    private Futures() {
    }

    /** Runs the task on the executor. */
    public static CompletableFuture submit(Callable task, Executor executor) {
        return CompletableFuture.supplyAsync(() -> {
            try {
                return task.call();
            } catch (Exception e) {
                // supplyAsync admits no checked exceptions, so they are wrapped here, and the
                // returned future then fails with the task's exception as its cause.
                throw new CompletionException(e);
            }
        }, executor);
    }

    /** Applies the step to the future's result, on the executor. */
    public static CompletableFuture transform(CompletableFuture future, Function step, Executor executor) {
        // If the source future failed, the step is skipped and the returned future fails with the
        // same cause.
        return future.thenApplyAsync(step, executor);
    }
}
