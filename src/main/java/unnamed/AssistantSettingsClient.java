/*
 * Fetching may throw, and updateSettings takes what a successful fetch returned.
 */
package unnamed;

/** The app's assistant settings: fetches them and takes the fetched ones. */
public interface AssistantSettingsClient {
    Object fetchSettings() throws Exception;

    void updateSettings(Object settings);
}
