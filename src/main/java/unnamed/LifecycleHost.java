package unnamed;

/** The lifecycle owner passed to the onHost callbacks. */
public interface LifecycleHost {
}
