/*
 * The flag chooses which storage location's usage is reported.
 */
package unnamed;

public interface OfflineVideoStore {
    /** Bytes the offline videos take on the SD card, or on internal storage. */
    long usedBytes(boolean sdCard);
}
