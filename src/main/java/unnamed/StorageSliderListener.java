/*
 * Recomputes every view in the storage row from the slider's current step on each progress change.
 * No state changes after construction, so each call depends only on the step and the used and free
 * sizes fixed at construction, both in megabytes. Touch start and end need no work.
 */
package unnamed;

import android.content.res.Resources;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ui.SmartDownloadStorageControls;

/**
 * The slider chooses how much space offline videos may take, 100 MB a step. The row shows that
 * size as its total and, as the bar's second level, on the bar's scale of used plus free space.
 * The free size is greyed while the chosen size does not fit, and the empty bar shows at 0.
 */
public final class StorageSliderListener implements SeekBar.OnSeekBarChangeListener {
    private final SmartDownloadStorageControls controls;
    private final TextView progressSizeTextView;
    private final TextView totalTextView;
    private final long usedStorageSizeMB;
    private final long maxOfflineStorageSizeMB;
    private final ProgressBar progressBar;
    private final LinearLayout emptyRow;
    private final TextView availableTextView;

    public StorageSliderListener(SmartDownloadStorageControls controls, TextView progressSizeTextView, TextView totalTextView,
            long usedStorageSizeMB, long maxOfflineStorageSizeMB, ProgressBar progressBar, LinearLayout emptyRow, TextView availableTextView) {
        this.controls = controls;
        this.progressSizeTextView = progressSizeTextView;
        this.totalTextView = totalTextView;
        this.usedStorageSizeMB = usedStorageSizeMB;
        this.maxOfflineStorageSizeMB = maxOfflineStorageSizeMB;
        this.progressBar = progressBar;
        this.emptyRow = emptyRow;
        this.availableTextView = availableTextView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Resources r = controls.getContext().getResources();
        // Each step is 100 MB, so progress 5 gives 500 MB. The long literal keeps the product in
        // long arithmetic.
        long chosenMB = progress * 100L;
        String chosen = NumberFormatter.format(r, chosenMB);
        progressSizeTextView.setText(chosen);
        totalTextView.setText(chosen);
        // This total is the bar's full scale. If used and free are both 0, the division below is
        // 0/0, which is NaN, and NaN cast to int is 0.
        long usedAndFreeMB = usedStorageSizeMB + maxOfflineStorageSizeMB;
        // Scales to 1000: with 300 MB used and 700 MB free, choosing 400 MB gives 1000 * 400 /
        // 1000 = 400. The min caps the result at 1000 when the choice exceeds the total.
        progressBar.setSecondaryProgress((int) (1000.0F * Math.min(chosenMB, usedAndFreeMB) / usedAndFreeMB));
        // A choice equal to the total still counts as fitting. Only a larger one greys the text.
        availableTextView.setEnabled(chosenMB <= usedAndFreeMB);
        // Shown only at step 0. GONE otherwise.
        ViewUtil.setVisible(emptyRow, chosenMB == 0);
    }

    /**
     * Updates are handled per progress change, so touch start and stop have nothing to do.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
