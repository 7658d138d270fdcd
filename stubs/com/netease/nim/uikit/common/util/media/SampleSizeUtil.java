/*
 * Stand-in for com.netease.nim.uikit.common.util.media.SampleSizeUtil from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): picks how much to shrink an image when decoding.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.BitmapFactory;

public final class SampleSizeUtil {

    private SampleSizeUtil() {
    }

    /** The smallest power of two that brings the image at path to at most maxPixels pixels. */
    public static int calculateSampleSize(String path, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        long width = Math.max(options.outWidth, 0);
        long height = Math.max(options.outHeight, 0);
        int sampleSize = 1;
        if (maxPixels <= 0) {
            return sampleSize;
        }
        while ((width / sampleSize) * (height / sampleSize) > maxPixels) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
