/*
 * Adds the activation stage and attach and detach hooks to the host lifecycle callbacks.
 */
package unnamed;

/** A host lifecycle observer that is attached to the host and activated at one stage. */
public interface ScopedLifecycleObserver extends HostLifecycleObserver {
    ObserverStage getActivationStage();

    void onAttach();

    void onDetach();
}
