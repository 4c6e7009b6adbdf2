/*
 * Describes a video by its uri, width, height and duration in milliseconds. Instances are made
 * through builder and can be put in a Parcel.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media;

import android.net.Uri;
import android.os.Parcelable;

import unnamed.ShortsVideoMetadataBuilder;

public abstract class ShortsVideoMetadata implements Parcelable {

    public static ShortsVideoMetadataBuilder builder() {
        return new ShortsVideoMetadataBuilder();
    }

    public abstract Uri getUri();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract long getDurationMs();
}
