/*
 * Builds test doubles. fake turns any interface into a dynamic proxy that logs each call as a
 * string into the caller's list and answers through a function of the method name and arguments;
 * recorder answers null to every call. FakePlayer implements PlayerFacade over in-memory streams
 * and a list, so a test can publish events and stage changes and read back the playback commands
 * it received.
 */
package unnamed;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

/** Test doubles for what the app hands in. */
public final class Fakes {
    private Fakes() {
    }

    /**
     * Records each call as "name arg ...", a LoggedElement by its element id, and returns what
     * answer gives for the method's name and arguments.
     */
    public static <T> T fake(Class<T> type, List<String> calls, BiFunction<String, Object[], Object> answer) {
        // Object methods such as equals, hashCode and toString go to this private object, so they
        // are neither logged nor passed to answer.
        Object identity = new Object();
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(identity, args);
            }
            StringBuilder call = new StringBuilder(method.getName());
            // Proxy passes null args for a method with no parameters, so such a call is logged as
            // its bare name.
            for (Object arg : args == null ? new Object[0] : args) {
                // For example, run(element, 5) logs as "run", then the element's type id, then 5.
                call.append(' ').append(arg instanceof LoggedElement ? ((LoggedElement) arg).type.id : arg);
            }
            calls.add(call.toString());
            // The answer must fit the method's return type; a null returned for a primitive return
            // type makes the proxy throw NullPointerException.
            return answer.apply(method.getName(), args);
        }));
    }

    public static <T> T recorder(Class<T> type, List<String> calls) {
        return fake(type, calls, (name, args) -> null);
    }

    /** A player whose events, stage changes and commands the test sees. */
    public static final class FakePlayer implements PlayerFacade {
        public final EventStream events = new EventStream();
        public final List<PlaybackCommand> commands = new ArrayList<>();
        private final FlagHolder flagHolder = new FlagHolder();
        private final StageHolder stageHolder = new StageHolder();

        public FakePlayer(boolean directEvents) {
            // flagHolder always answers the constructor's directEvents value.
            flagHolder.flags = () -> directEvents;
            stageHolder.stageChanges = new EventStream();
        }

        public void publishStage(VideoStage stage) {
            stageHolder.stageChanges.publish(stage);
        }

        @Override
        public FlagHolder flagHolder() {
            return flagHolder;
        }

        @Override
        public EventStream directEvents() {
            return events;
        }

        @Override
        public EventHub eventHub() {
            // directEvents and this hub hand out the same stream, so one publish reaches the code
            // under test whichever route it reads from.
            return () -> events;
        }

        @Override
        public PlaybackControl playbackControl() {
            // Each command sent through the control is appended in order for the test to inspect.
            return commands::add;
        }

        @Override
        public StageHolder stageHolder() {
            return stageHolder;
        }
    }
}
