/*
 * Adds the phase of activation and hooks for attach and detach to the lifecycle callbacks.
 */
package unnamed;

/** A lifecycle observer that is attached to the lifecycle and activated at one phase. */
public interface LifecycleAwareObserver extends LifecycleObserver {
    LifecyclePhase getActivationEvent();

    void onObserverAttached();

    void onObserverDetached();
}
