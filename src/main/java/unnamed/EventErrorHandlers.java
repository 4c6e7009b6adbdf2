/*
 * Builds the error handlers given to event subscriptions. Each one logs the throwable at WARNING
 * under its controller's tag instead of letting it reach the publisher.
 */
package unnamed;

import java.util.function.Consumer;
import java.util.logging.Level;

/** Log an event consumer's error under the controller's tag. */
public final class EventErrorHandlers {
    public static final Consumer<Throwable> NEXT_PADDLE_ERROR = logUnder("NextPaddleMenuItem");
    public static final Consumer<Throwable> SINGLE_LOOP_ERROR = logUnder("SingleLoopMenuItem");

    private EventErrorHandlers() {
    }

    private static Consumer<Throwable> logUnder(String tag) {
        // The logger is looked up on each error, and java.util.logging returns the same logger for
        // the same name.
        return error -> Loggers.forTag(tag).log(Level.WARNING, "Player event failed", error);
    }
}
