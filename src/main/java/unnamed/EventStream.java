/*
 * A minimal publish/subscribe stream: publish calls each stored delivery, and each delivery passes
 * the event to its scheduler. The scheduler then runs the subscriber unless its subscription has
 * been disposed. Streams made by observeOn share one subscriber set and differ only in the
 * scheduler that new subscriptions use.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/** A small event stream: publish hands each event to every subscriber. */
public class EventStream {
    private final Set<Consumer> deliveries;
    private final Executor scheduler;

    public EventStream() {
        // The default scheduler runs deliveries inline, on the thread that calls publish.
        this(new CopyOnWriteArraySet<>(), Runnable::run);
    }

    private EventStream(Set<Consumer> deliveries, Executor scheduler) {
        this.deliveries = deliveries;
        this.scheduler = scheduler;
    }

    /** The same events, handed to its subscribers through the scheduler. */
    public EventStream observeOn(Executor scheduler) {
        // The set is shared, so a publish on either stream reaches the subscribers of both. Only
        // subscriptions made through the returned stream go through the new scheduler.
        return new EventStream(deliveries, scheduler);
    }

    /** The producer's side. */
    public void publish(Object event) {
        for (Consumer delivery : deliveries) {
            delivery.accept(event);
        }
    }

    /** A consumer's exception goes to the error handler. Disposing the result stops delivery. */
    public Subscription subscribe(Consumer consumer, Consumer<Throwable> errorHandler) {
        Subscription subscription = new Subscription(null);
        Consumer delivery = event -> scheduler.execute(() -> {
            // This is checked when the scheduled task runs, so an event already queued when the
            // subscription is disposed is dropped.
            if (!subscription.isDisposed()) {
                try {
                    consumer.accept(event);
                } catch (RuntimeException e) {
                    errorHandler.accept(e);
                }
            }
        });
        subscription.set(() -> deliveries.remove(delivery));
        // Each call adds a new lambda, so subscribing the same consumer twice delivers every event
        // to it twice.
        deliveries.add(delivery);
        return subscription;
    }

    /** The same events, each passed on only when it differs from the one before. */
    public EventStream distinctChanges() {
        EventStream changes = new EventStream();
        AtomicReference last = new AtomicReference();
        subscribe(event -> {
            // getAndSet stores the new event and returns the previous one, and the first event is
            // compared with null, so it passes. Events A, A, B publish A and then B.
            if (!event.equals(last.getAndSet(event))) {
                changes.publish(event);
            }
        }, error -> {
        });
        return changes;
    }
}
