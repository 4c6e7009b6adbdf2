/*
 * Converts a byte count to mebibytes by integer division, which truncates toward zero.
 */
package unnamed;

public final class SizeUtil {
    private SizeUtil() {
    }

    /** Whole megabytes of 1024 * 1024 bytes, rounded down. */
    public static long toMegabytes(long bytes) {
        return bytes / (1024 * 1024);
    }
}
