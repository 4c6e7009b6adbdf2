package unnamed;

/** A cancellable handle. */
public interface aonx {
    /** True once cancelled or finished. */
    boolean e();
}
