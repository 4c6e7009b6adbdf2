/*
 * Receives each host lifecycle step, from create through destroy, together with the host.
 */
package unnamed;

public interface HostLifecycleObserver {
    void onHostCreate(LifecycleHost owner);

    void onHostStart(LifecycleHost owner);

    void onHostResume(LifecycleHost owner);

    void onHostPause(LifecycleHost owner);

    void onHostStop(LifecycleHost owner);

    void onHostDestroy(LifecycleHost owner);
}
