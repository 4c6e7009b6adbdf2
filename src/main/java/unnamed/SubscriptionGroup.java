/*
 * Collects handles so that one clear() runs each still-live cancel action and then empties the
 * list, which leaves the group ready for reuse.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Subscriptions disposed together. */
public final class SubscriptionGroup {
    private final List<Subscription> subscriptions = new ArrayList<>();

    public void add(Subscription subscription) {
        subscriptions.add(subscription);
    }

    public void clear() {
        subscriptions.forEach(SubscriptionRefs::dispose);
        subscriptions.clear();
    }
}
