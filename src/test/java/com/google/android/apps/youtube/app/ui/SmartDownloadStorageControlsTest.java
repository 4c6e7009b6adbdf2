/*
 * Binds SmartDownloadStorageControls to the inflated storage_controls layout and checks the texts,
 * bars and slider it shows for internal storage and for an SD card. The test application injects
 * fake preferences, SD card status and usage through StorageControlsInjector, and a shadowed
 * StatFs stands in for the internal disk. bind sets the SD card flag before binding, and that flag
 * decides which row is shown.
 */
package com.google.android.apps.youtube.app.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.youtube.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

import unnamed.Fakes;
import unnamed.OfflineManager;
import unnamed.PreferenceItemHolder;
import unnamed.SdCardStatus;
import unnamed.StorageControlsInjector;

@RunWith(RobolectricTestRunner.class)
@Config(application = SmartDownloadStorageControlsTest.App.class)
public class SmartDownloadStorageControlsTest {
    private static final long MB = 1024 * 1024;

    /** The app: it injects an SD card with 12000 MB free, 300 MB used there and 500 MB inside. */
    public static class App extends Application implements StorageControlsInjector {
        /**
         * bind sets this before the controls are built, and inject copies it into the preference.
         */
        boolean sdCardEnabled;

        @Override
        public void inject(SmartDownloadStorageControls controls) {
            controls.preferences = getSharedPreferences("settings", 0);
            // commit writes synchronously, so the flag is stored before the controls read it.
            controls.preferences.edit().putBoolean("offline_use_sd_card", sdCardEnabled).commit();
            // Answers 12000 MB for availableBytes and true for every other method, so any status
            // check passes.
            controls.storageStatus = Fakes.fake(SdCardStatus.class, new ArrayList<>(),
                    (name, args) -> name.equals("availableBytes") ? 12000 * MB : true);
            // Nested lambdas end in a function of the SD card choice: 300 MB used on the card and
            // 500 MB used internally.
            controls.storageProvider = () -> (OfflineManager) () -> () -> sdCard -> (sdCard ? 300 : 500) * MB;
        }
    }

    private View bind(boolean sdCardEnabled) {
        App app = (App) RuntimeEnvironment.getApplication();
        app.sdCardEnabled = sdCardEnabled;
        // Fakes the data directory's block counts, so internal total and free space come from
        // these figures instead of the host disk.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 884_736, 884_736);
        View view = LayoutInflater.from(app).inflate(R.layout.storage_controls, null);
        new SmartDownloadStorageControls(app).onBindViewHolder(new PreferenceItemHolder(view));
        return view;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void internalStorageRowShowsUsedAndFreeSpaceAndTheSliderChoosesASize() {
        View view = bind(false);
        View row = view.findViewById(R.id.storage_internal_row);
        assertEquals("Internal storage", text(row, R.id.storage_size_title));
        assertEquals("500 MB used", text(row, R.id.used_size));
        assertEquals("3,481 MB free", text(row, R.id.available_size));
        // The bar counts in thousandths of a 3900 MB scale: 1000 * 500 / 3900 = 128.
        assertEquals(1000 * 500 / 3900, ((ProgressBar) row.findViewById(R.id.storage_progress)).getProgress());
        assertEquals(View.GONE, view.findViewById(R.id.storage_sd_card_row).getVisibility());
        SeekBar slider = view.findViewById(R.id.storage_slider);
        // The expected texts imply 100 MB a step: the default shows 2,000 and step 34 shows 3,400.
        assertEquals(34, slider.getMax());
        assertEquals("2,000", text(view, R.id.storage_progress_size));

        // setProgress fires the slider's change listener, which rewrites the size text, the row
        // total and the secondary bar.
        slider.setProgress(34);
        assertEquals("3,400", text(view, R.id.storage_progress_size));
        assertEquals("3,400", text(row, R.id.storage_total_size));
        assertEquals(1000 * 3400 / 3900, ((ProgressBar) row.findViewById(R.id.storage_progress)).getSecondaryProgress());
        slider.setProgress(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.storage_empty_progress).getVisibility());
    }

    @Test
    public void sdCardRowShowsCappedFreeSpace() {
        View view = bind(true);
        View row = view.findViewById(R.id.storage_sd_card_row);
        assertEquals("SD card", text(row, R.id.storage_size_title));
        assertEquals("300 MB used", text(row, R.id.used_size));
        // The fake reports 12000 MB free, so the shown 8,192 is the cap applied to SD card free
        // space.
        assertEquals("8,192 MB free", text(row, R.id.available_size));
        assertEquals(View.GONE, view.findViewById(R.id.storage_internal_row).getVisibility());
        SeekBar slider = view.findViewById(R.id.storage_slider);
        assertEquals(80, slider.getMax());
        assertEquals(20, slider.getProgress());
    }
}
