package com.brilaria.eight.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

/**
 * Camera preview frames (NV21) to bitmaps, centre crops, and the blurred avatar that the me tab
 * keeps for its header background.
 */
public class YuvBitmapUtil {

    /** The last blurred avatar, for the me tab's header background. */
    private static Bitmap background;

    /** A camera preview frame (NV21) of the given size as a bitmap; null when it cannot decode. */
    public static Bitmap toBitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        try {
            YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height, null);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            image.compressToJpeg(new Rect(0, 0, width, height), 90, out);
            byte[] jpeg = out.toByteArray();
            return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The centre part of the given size (capped at the bitmap's own size). */
    public static Bitmap crop(Bitmap src, int width, int height) {
        if (src == null) {
            return null;
        }
        int w = Math.min(width, src.getWidth());
        int h = Math.min(height, src.getHeight());
        int x = (src.getWidth() - w) / 2;
        int y = (src.getHeight() - h) / 2;
        return Bitmap.createBitmap(src, x, y, w, h);
    }

    public static Bitmap cropToSize(Bitmap src, int width, int height) {
        return crop(src, width, height);
    }

    public static void cacheBitmap(Bitmap bitmap) {
        background = bitmap;
    }

    public static void applyBackground(Bitmap bitmap) {
        cacheBitmap(bitmap);
    }
}
