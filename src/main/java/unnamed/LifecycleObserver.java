/*
 * Six callbacks with short names, each given the lifecycle owner; an implementer must supply all
 * six.
 */
package unnamed;

/** Lifecycle callbacks, each given the lifecycle owner. */
public interface LifecycleObserver {
    void nC(LifecycleHost owner);

    void nR(LifecycleHost owner);

    void nL(LifecycleHost owner);

    void nJ(LifecycleHost owner);

    void lq(LifecycleHost owner);

    void nK(LifecycleHost owner);
}
