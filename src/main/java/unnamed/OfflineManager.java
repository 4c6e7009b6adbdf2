/*
 * The entry point to offline data, which is kept per account.
 */
package unnamed;

public interface OfflineManager {
    /** The offline data of the current account. */
    OfflineData current();
}
