/*
 * A single-method interface: an implementation fills in the dependencies of the given
 * SmartDownloadStorageControls in place.
 */
package unnamed;

import com.google.android.apps.youtube.app.ui.SmartDownloadStorageControls;

/** Fills the storage preference's preferences, storageStatus and storageProvider. */
public interface StorageControlsInjector {
    void inject(SmartDownloadStorageControls controls);
}
