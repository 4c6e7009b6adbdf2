/*
 * Records impressions, shows, hides and clicks of logged elements; shows and hides carry extra
 * data.
 */
package unnamed;

public interface InteractionLogger {
    void logImpression(LoggedElement element);

    void logShown(LoggedElement element, Object data);

    void logHidden(LoggedElement element, Object data);

    void logClick(LoggedElement element);
}
