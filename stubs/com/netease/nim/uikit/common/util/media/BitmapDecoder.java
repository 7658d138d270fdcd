/*
 * Stand-in for com.netease.nim.uikit.common.util.media.BitmapDecoder from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): decodes images.
 */
package com.netease.nim.uikit.common.util.media;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDecoder {

    private BitmapDecoder() {
    }

    /** The image at path decoded at 1/sampleSize of its size; null when it cannot be decoded. */
    public static Bitmap decodeSampled(String path, int sampleSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
