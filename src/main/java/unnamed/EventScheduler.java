package unnamed;

import java.util.concurrent.Executor;

/** Where the app delivers player events that do not go the direct way. */
public interface EventScheduler extends Executor {
}
