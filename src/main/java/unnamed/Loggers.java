/*
 * The same tag gives the same java.util.logging Logger on every call.
 */
package unnamed;

import java.util.logging.Logger;

public final class Loggers {
    private Loggers() {
    }

    public static Logger forTag(String tag) {
        return Logger.getLogger(tag);
    }
}
