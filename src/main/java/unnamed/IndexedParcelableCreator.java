/*
 * A Parcelable creator chosen by index. Index 12 rebuilds ShortsVideoMetadata, and any other index
 * throws in either method.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media.AutoValue_ShortsVideoMetadata;

/** Index 12 reads ShortsVideoMetadata: uri, width, height and durationMs, in the written order. */
public final class IndexedParcelableCreator implements Parcelable.Creator {
    private final int index;

    public IndexedParcelableCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (index) {
            case 12:
                // Java evaluates arguments left to right, so the reads run uri, width, height,
                // then durationMs. The writer must use the same order, or the values shift into
                // the wrong fields.
                return new AutoValue_ShortsVideoMetadata(in.readParcelable(Uri.class.getClassLoader()), in.readInt(), in.readInt(), in.readLong());
            default:
                throw new IllegalStateException("index " + index);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (index) {
            case 12:
                // Returns a typed array of the value class, so Parcel's typed array reads can fill
                // it.
                return new AutoValue_ShortsVideoMetadata[size];
            default:
                throw new IllegalStateException("index " + index);
        }
    }
}
