/*
 * Writes a video's uri, width, height and duration to a Parcel in that fixed order, and CREATOR
 * must read them back in the same order.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelableCreator;

public final class AutoValue_ShortsVideoMetadata extends $AutoValue_ShortsVideoMetadata {

    public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(12);

    public AutoValue_ShortsVideoMetadata(Uri uri, int width, int height, long durationMs) {
        super(uri, width, height, durationMs);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The uri is written as a nested Parcelable with the caller's flags, and the three numbers
        // follow it.
        out.writeParcelable(uri, flags);
        out.writeInt(width);
        out.writeInt(height);
        out.writeLong(durationMs);
    }
}
