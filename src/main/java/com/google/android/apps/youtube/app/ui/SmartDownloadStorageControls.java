/*
 * A settings preference that shows offline video storage for either the SD card or internal
 * storage and sets up a size slider. Dependencies are injected at construction, and the storage
 * choice is fixed then. onBindViewHolder measures used and available space, caps the offer, fills
 * one storage row, hides the other and hands the values to a StorageSliderListener.
 */
package com.google.android.apps.youtube.app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.preference.Preference;

import com.google.android.youtube.R;

import unnamed.ComponentLookup;
import unnamed.LazyProvider;
import unnamed.NumberFormatter;
import unnamed.OfflineManager;
import unnamed.PreferenceItemHolder;
import unnamed.SdCardStatus;
import unnamed.SizeUtil;
import unnamed.StorageControlsInjector;
import unnamed.StorageSliderListener;
import unnamed.StorageUtil;
import unnamed.ViewUtil;

public class SmartDownloadStorageControls extends Preference {
    /**
     * Both are megabyte bounds. The offered cap never exceeds the maximum, and the slider range
     * never drops below the minimum.
     */
    private static final long MIN_INTERNAL_STORAGE_SIZE = 2000;
    private static final long MAX_INTERNAL_STORAGE_SIZE = 8000;
    public SharedPreferences preferences;
    public SdCardStatus storageStatus;
    public LazyProvider storageProvider;
    private boolean useSdCard;

    public SmartDownloadStorageControls(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }

    public SmartDownloadStorageControls(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public SmartDownloadStorageControls(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public SmartDownloadStorageControls(Context context) {
        super(context);
        initialize();
    }

    // Scales a size by 1024/1000.
    public static final int convertBytes(long input) {
        return (int) ((1024 * input) / 1000);
    }

    private final void initialize() {
        ((StorageControlsInjector) ComponentLookup.get(getContext(), StorageControlsInjector.class)).inject(this);
        aa();
        // This is decided once per instance. The SD card is used only if it is mounted, writable
        // and selected in preferences, and a later change is not seen until a new instance is
        // created.
        useSdCard = storageStatus.isMounted() && storageStatus.isWritable() && preferences.getBoolean("offline_use_sd_card", false);
    }

    private final void bindStorageRow(FrameLayout storageRow, long usedMB, long freeMB, int titleResId) {
        float used = usedMB;
        ProgressBar progressBar = storageRow.findViewById(R.id.storage_progress);
        progressBar.setMax(1000);
        // The bar runs from 0 to 1000. For example, 500 MB used and 1500 MB free gives 1000 * 500
        // / 2000 = 250, a quarter full. Float math keeps small ratios from truncating to 0.
        progressBar.setProgress((int) (1000.0F * used / (used + freeMB)));
        TextView titleView = storageRow.findViewById(R.id.storage_size_title);
        Resources r = getContext().getResources();
        titleView.setText(r.getString(titleResId));
        TextView freeTextView = storageRow.findViewById(R.id.available_size);
        // The free figure passes through convertBytes, so 2000 is shown as 2048. The used figure
        // is formatted unchanged.
        freeTextView.setText(getContext().getResources().getString(R.string.storage_free_size,
                NumberFormatter.format(getContext().getResources(), convertBytes(freeMB))));
        TextView usedTextView = storageRow.findViewById(R.id.used_size);
        usedTextView.setText(getContext().getResources().getString(R.string.storage_used_size,
                NumberFormatter.format(getContext().getResources(), usedMB)));
    }

    @Override
    public final void onBindViewHolder(PreferenceItemHolder holder) {
        long available;
        super.onBindViewHolder(holder);
        long usedStorageSizeMB;
        long maxOfflineStorageSizeMB;
        long sliderMaxMB;
        ProgressBar progressBar;
        FrameLayout internalStorageRow = holder.view.findViewById(R.id.storage_internal_row);
        FrameLayout externalStorageRow = holder.view.findViewById(R.id.storage_sd_card_row);
        FrameLayout storageRow;
        // Both branches run the same steps and differ only in the data source, the row filled and
        // the row hidden.
        if (useSdCard) {
            progressBar = externalStorageRow.findViewById(R.id.storage_progress);
            available = storageStatus.availableBytes();
            usedStorageSizeMB = ((OfflineManager) storageProvider.get()).current().videoStore().usedBytes(true);
            usedStorageSizeMB = SizeUtil.toMegabytes(usedStorageSizeMB);

            // Available bytes are converted to MB, rounded down to a multiple of 100 and capped.
            // For example, 5,432 MB gives 5,400, and 12,000 MB gives 8,000.
            maxOfflineStorageSizeMB = Math.min(MAX_INTERNAL_STORAGE_SIZE, SizeUtil.toMegabytes(available)/100*100);
            storageRow = externalStorageRow;

            // The cap, not the raw free space, is passed as the free amount, so the bar shows used
            // space against used plus cap.
            bindStorageRow(externalStorageRow, usedStorageSizeMB, maxOfflineStorageSizeMB, R.string.storage_sd_card_title);
            ViewUtil.setVisible(internalStorageRow, false);
            // The slider range is never under the minimum. For example, with 1,200 MB available
            // the cap is 1,200 but the range is 2,000.
            sliderMaxMB = Math.max(maxOfflineStorageSizeMB, MIN_INTERNAL_STORAGE_SIZE);
        } else {
            progressBar = internalStorageRow.findViewById(R.id.storage_progress);
            available = StorageUtil.availableInternalBytes();
            usedStorageSizeMB = ((OfflineManager) storageProvider.get()).current().videoStore().usedBytes(false);
            usedStorageSizeMB = SizeUtil.toMegabytes(usedStorageSizeMB);
            maxOfflineStorageSizeMB = Math.min(MAX_INTERNAL_STORAGE_SIZE, SizeUtil.toMegabytes(available)/100*100);
            storageRow = internalStorageRow;


            bindStorageRow(internalStorageRow, usedStorageSizeMB, maxOfflineStorageSizeMB, R.string.storage_internal_title);
            ViewUtil.setVisible(externalStorageRow, false);
            sliderMaxMB = Math.max(maxOfflineStorageSizeMB, MIN_INTERNAL_STORAGE_SIZE);
        }

        TextView availableTextView = storageRow.findViewById(R.id.available_size);
        TextView totalTextView = storageRow.findViewById(R.id.storage_total_size);
        TextView progressSizeTextView = holder.view.findViewById(R.id.storage_progress_size);
        LinearLayout emptyRow = storageRow.findViewById(R.id.storage_empty_progress);
        SeekBar storageSeekBar = holder.view.findViewById(R.id.storage_slider);
        // The listener is attached before setMax and setProgress, so those calls may already
        // notify it.
        storageSeekBar.setOnSeekBarChangeListener(new StorageSliderListener(this,
                progressSizeTextView, totalTextView, usedStorageSizeMB, maxOfflineStorageSizeMB, progressBar, emptyRow, availableTextView));

        // Each slider step is 100 MB, so a 5,400 MB range gives a maximum of 54. Every bind resets
        // the progress to 20.
        storageSeekBar.setMax((int) (sliderMaxMB / 100));
        storageSeekBar.setProgress(20);
    }
}
