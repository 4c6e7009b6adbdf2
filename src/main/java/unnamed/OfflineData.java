/*
 * The offline data of one account, giving access to its video store.
 */
package unnamed;

public interface OfflineData {
    OfflineVideoStore videoStore();
}
