/*
 * A Callable chosen by index for the assistant settings fetch; any index other than 1 throws when
 * called.
 */
package unnamed;

import java.util.concurrent.Callable;

/** Index 1 fetches the client's settings. */
public final class SettingsFetch implements Callable {
    private final AssistantSettingsClient settings;
    private final int index;

    public SettingsFetch(AssistantSettingsClient settings, int index) {
        this.settings = settings;
        this.index = index;
    }

    @Override
    public Object call() throws Exception {
        switch (index) {
            case 1:
                // Exceptions from the client propagate to the caller; Futures.submit wraps them so
                // that its future fails.
                return settings.fetchSettings();
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
