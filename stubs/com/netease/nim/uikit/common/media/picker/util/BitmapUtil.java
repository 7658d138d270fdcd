/*
 * Stand-in for com.netease.nim.uikit.common.media.picker.util.BitmapUtil from the NetEase NIM UIKit (a source-
 * only library, not served; a small working replacement): image facts.
 */
package com.netease.nim.uikit.common.media.picker.util;

import android.graphics.BitmapFactory;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    /** The MIME type of the image at path ("image/png", ...), null when it is not a readable image. */
    public static String getImageType(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }
}
