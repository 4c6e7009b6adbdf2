/*
 * Represents a chain as a function from a cancel future to a completion stage. Each combinator
 * wraps the previous function, so building a chain only nests functions, and work runs only when
 * start applies the outermost one. Cancelling completes the shared future. Steps check it between
 * stages; they do not interrupt work already running.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A deferred chain of work: nothing runs until start(), and the handle it returns cancels
 * the steps that have not run yet. Each step is given the chain's cancel signal.
 */
public final class WorkChain {
    /**
     * The whole chain as one function of the cancel signal. Applying it starts the work.
     */
    private final Function<CompletableFuture<?>, CompletionStage<?>> steps;

    private WorkChain(Function<CompletableFuture<?>, CompletionStage<?>> steps) {
        this.steps = steps;
    }

    /** Wraps a view model's own work, which starts when the chain reaches it. */
    public static WorkChain of(Supplier<? extends CompletionStage<?>> work) {
        // Ignores the cancel signal. The supplier is called each time the chain is applied, so
        // starting twice calls it twice.
        return new WorkChain(cancel -> work.get());
    }

    /** A chain that is already done. */
    public static WorkChain done() {
        return of(() -> CompletableFuture.completedFuture(null));
    }

    /** This, then next. */
    public WorkChain then(WorkChain next) {
        // When this part finishes, a completed cancel signal ends the chain with a
        // CancellationException instead of applying next. If this part fails, thenCompose skips
        // next and passes the failure on.
        return new WorkChain(cancel -> steps.apply(cancel).thenCompose(v -> cancel.isDone()
                ? CompletableFuture.failedFuture(new CancellationException())
                : next.steps.apply(cancel)));
    }

    /** Runs the action once this completes, unless cancelled. */
    public WorkChain doOnComplete(Runnable action) {
        // thenRun runs only on normal completion, so a failed step also skips the action.
        return new WorkChain(cancel -> steps.apply(cancel).thenRun(() -> {
            if (!cancel.isDone()) {
                action.run();
            }
        }));
    }

    /** Hands a failure, other than a cancel, to the handler. */
    public WorkChain doOnError(Consumer<Throwable> onError) {
        // whenComplete passes the original result or failure through unchanged; the handler only
        // observes it.
        return new WorkChain(cancel -> steps.apply(cancel).whenComplete((v, error) -> {
            if (error != null && !cancel.isDone()) {
                onError.accept(error);
            }
        }));
    }

    /** Runs the action when the chain is cancelled. */
    public WorkChain doOnCancel(Runnable onCancel) {
        return new WorkChain(cancel -> {
            // Registered before the steps start, so completing the signal at any later point runs
            // onCancel.
            cancel.thenRun(onCancel);
            return steps.apply(cancel);
        });
    }

    public Subscription start() {
        // One new cancel signal for each start, shared by every step of that run.
        CompletableFuture<Void> cancel = new CompletableFuture<>();
        // Disposing this handle completes the signal, which is the only way a run gets cancelled.
        Subscription handle = new Subscription(() -> cancel.complete(null));
        // When the chain finishes, by success or failure, the handle is cleared. A later dispose
        // then does nothing and no longer completes the signal.
        steps.apply(cancel).whenComplete((v, error) -> handle.set(null));
        return handle;
    }
}
