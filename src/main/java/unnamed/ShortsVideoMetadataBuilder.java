/*
 * Builds ShortsVideoMetadata through chained setters. A field that is never set keeps its default:
 * a null uri, zero width and height, and zero duration.
 */
package unnamed;

import android.net.Uri;

import com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media.AutoValue_ShortsVideoMetadata;
import com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media.ShortsVideoMetadata;

public final class ShortsVideoMetadataBuilder {
    private Uri uri;
    private int width;
    private int height;
    private long durationMs;

    public ShortsVideoMetadataBuilder setUri(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ShortsVideoMetadataBuilder setWidth(int width) {
        this.width = width;
        return this;
    }

    public ShortsVideoMetadataBuilder setHeight(int height) {
        this.height = height;
        return this;
    }

    public ShortsVideoMetadataBuilder setDurationMs(long durationMs) {
        this.durationMs = durationMs;
        return this;
    }

    /**
     * Nothing is checked here. Each call makes a new value from the current fields, so one builder
     * can make several, and later setters leave values already built as they were.
     */
    public ShortsVideoMetadata build() {
        return new AutoValue_ShortsVideoMetadata(uri, width, height, durationMs);
    }
}
