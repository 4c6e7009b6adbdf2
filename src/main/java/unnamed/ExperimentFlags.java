package unnamed;

/**
 * Reads boolean and double experiment values keyed by numeric flag ids.
 */
public interface ExperimentFlags {
    boolean getBoolean(long flag);

    double getDouble(long flag);
}
