/*
 * Checks that metadata built through the builder survives a Parcel round trip field by field, and
 * that the generated CREATOR allocates arrays of the requested length.
 */
package com.google.android.apps.youtube.app.extensions.reel.creation.shorts.common.media;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortsVideoMetadataTest {

    @Test
    public void builtMetadataSurvivesAParcel() {
        ShortsVideoMetadata built = ShortsVideoMetadata.builder().setUri(Uri.parse("content://videos/7"))
                .setWidth(1080).setHeight(1920).setDurationMs(15000L).build();
        Parcel parcel = Parcel.obtain();
        built.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written byte.
        parcel.setDataPosition(0);
        ShortsVideoMetadata read = (ShortsVideoMetadata) AutoValue_ShortsVideoMetadata.CREATOR.createFromParcel(parcel);
        assertEquals(Uri.parse("content://videos/7"), read.getUri());
        assertEquals(1080, read.getWidth());
        assertEquals(1920, read.getHeight());
        assertEquals(15000L, read.getDurationMs());
        // newArray must return an array of exactly the requested length.
        assertEquals(3, AutoValue_ShortsVideoMetadata.CREATOR.newArray(3).length);
    }
}
