package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A deferred chain of work: nothing runs until S() starts it, and the handle S() returns cancels
 * the steps that have not run yet. Each step is given the chain's cancel signal.
 */
public final class aomi {
    private final Function<CompletableFuture<?>, CompletionStage<?>> steps;

    private aomi(Function<CompletableFuture<?>, CompletionStage<?>> steps) {
        this.steps = steps;
    }

    /** Wraps a view model's own work, which starts when the chain reaches it. */
    public static aomi of(Supplier<? extends CompletionStage<?>> work) {
        return new aomi(cancel -> work.get());
    }

    /** A chain that is already done. */
    public static aomi f() {
        return of(() -> CompletableFuture.completedFuture(null));
    }

    /** This, then next. */
    public aomi c(aomi next) {
        return new aomi(cancel -> steps.apply(cancel).thenCompose(v -> cancel.isDone()
                ? CompletableFuture.failedFuture(new CancellationException())
                : next.steps.apply(cancel)));
    }

    /** Runs the action once this completes, unless cancelled. */
    public aomi o(Runnable action) {
        return new aomi(cancel -> steps.apply(cancel).thenRun(() -> {
            if (!cancel.isDone()) {
                action.run();
            }
        }));
    }

    /** Hands a failure, other than a cancel, to the handler. */
    public aomi q(Consumer<Throwable> onError) {
        return new aomi(cancel -> steps.apply(cancel).whenComplete((v, error) -> {
            if (error != null && !cancel.isDone()) {
                onError.accept(error);
            }
        }));
    }

    /** Runs the action when the chain is cancelled. */
    public aomi p(Runnable onCancel) {
        return new aomi(cancel -> {
            cancel.thenRun(onCancel);
            return steps.apply(cancel);
        });
    }

    public Subscription S() {
        CompletableFuture<Void> cancel = new CompletableFuture<>();
        Subscription handle = new Subscription(() -> cancel.complete(null));
        steps.apply(cancel).whenComplete((v, error) -> handle.set(null));
        return handle;
    }
}
