/*
 * An immutable value behind ShortsVideoMetadata: the constructor stores the four values once, and
 * each getter returns its field unchanged.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media;

import android.net.Uri;

/** Holds the four values of ShortsVideoMetadata. */
abstract class $AutoValue_ShortsVideoMetadata extends ShortsVideoMetadata {
    final Uri uri;
    final int width;
    final int height;
    final long durationMs;

    /**
     * Nothing is checked here, so a null uri or a zero or negative size is kept as given.
     */
    $AutoValue_ShortsVideoMetadata(Uri uri, int width, int height, long durationMs) {
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.durationMs = durationMs;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public long getDurationMs() {
        return durationMs;
    }
}
