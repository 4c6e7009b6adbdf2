/*
 * Reports whether the card is mounted and writable, and how many bytes are free.
 */
package unnamed;

public interface SdCardStatus {
    boolean isMounted();

    boolean isWritable();

    long availableBytes();
}
