/*
 * Reports the free bytes that StatFs gives applications on the data partition.
 */
package unnamed;

import android.os.Environment;
import android.os.StatFs;

public final class StorageUtil {
    private StorageUtil() {
    }

    /** Free bytes of the data partition. */
    public static long availableInternalBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
    }
}
