/*
 * A completion callback for the assistant settings fetch, chosen by index. Index 3 is handled, and
 * other indexes throw on completion. The timer is ended first, so failed fetches are timed too.
 */
package unnamed;

import java.util.function.BiConsumer;
import java.util.logging.Level;

/**
 * Index 3 ends the latency timer, if there is one, then hands fetched settings to the client or
 * logs the failure.
 */
public final class IndexedFutureCallback implements BiConsumer<Object, Throwable> {
    private final AssistantSettingsClient settings;
    private final LatencyTimer latencyTimer;
    private final int index;

    public IndexedFutureCallback(AssistantSettingsClient settings, LatencyTimer latencyTimer, int index) {
        this.settings = settings;
        this.latencyTimer = latencyTimer;
        this.index = index;
    }

    @Override
    public void accept(Object result, Throwable error) {
        switch (index) {
            case 3:
                if (latencyTimer != null) {
                    latencyTimer.end();
                }
                // A non-null error means failure; otherwise the result is passed on as it is.
                if (error != null) {
                    // A failure is only logged, and updateSettings is not called for it.
                    Loggers.forTag("Assistant").log(Level.WARNING, "Assistant settings fetch failed", error);
                } else {
                    settings.updateSettings(result);
                }
                return;
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
