package unnamed;

/** The lifecycle owner passed to lifecycle callbacks. */
public interface LifecycleHost {
}
