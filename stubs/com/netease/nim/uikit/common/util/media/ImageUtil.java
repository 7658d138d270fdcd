/*
 * Stand-in for com.netease.nim.uikit.common.util.media.ImageUtil from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): image file helpers: rotation of an EXIF orientation, the
 * picture-type check, temporary paths and scaled copies.
 */
package com.netease.nim.uikit.common.util.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.netease.nim.uikit.api.NimUIKit;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.util.UUID;

public final class ImageUtil {

    private static final int MAX_SIDE = 1280;

    private ImageUtil() {
    }

    /** The degrees that an EXIF orientation value asks to turn the image by. */
    public static float getImageRotate(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90f;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180f;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270f;
            default:
                return 0f;
        }
    }

    /**
     * True when the suffix or MIME type names a picture type that can be sent (jpg, jpeg, png, bmp, gif, webp).
     * Despite the name, true means usable: the callers go on only on true.
     */
    public static boolean isInvalidPictureFile(String mimeType) {
        if (mimeType == null) {
            return false;
        }
        String lower = mimeType.toLowerCase();
        return lower.contains("jpg") || lower.contains("jpeg") || lower.contains("png") || lower.contains("bmp")
                || lower.contains("gif") || lower.contains("webp");
    }

    private static File cacheDir(Context context) {
        Context ctx = context != null ? context : NimUIKit.getContext();
        File base = ctx != null ? ctx.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "nim_image");
        dir.mkdirs();
        return dir;
    }

    /** A new path in the temporary image folder with that extension. */
    public static String getTempFilePath(String extension) {
        String name = UUID.randomUUID().toString().replace("-", "");
        return new File(cacheDir(null), extension == null || extension.length() == 0 ? name : name + "." + extension)
                .getPath();
    }

    /** Writes the bitmap to the file in that format and quality; false when it cannot. */
    public static boolean scaleImage(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * A copy of the image scaled to at most 1280 px a side, named by the MD5 of the source, in the cache; null
     * when the source cannot be read or decoded.
     */
    public static File getScaledImageFileWithMD5(Context context, File srcFile, String extension) {
        if (srcFile == null || !srcFile.exists()) {
            return null;
        }
        String md5 = md5(srcFile);
        if (md5 == null) {
            return null;
        }
        File target = new File(cacheDir(context), md5 + "." + (extension == null || extension.length() == 0 ? "jpg" : extension));
        if (target.exists() && target.length() > 0) {
            return target;
        }
        int sampleSize = SampleSizeUtil.calculateSampleSize(srcFile.getPath(), MAX_SIDE * MAX_SIDE);
        Bitmap bitmap = BitmapDecoder.decodeSampled(srcFile.getPath(), sampleSize);
        if (bitmap == null) {
            return null;
        }
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(extension) ? Bitmap.CompressFormat.PNG
                : Bitmap.CompressFormat.JPEG;
        return scaleImage(bitmap, target, format, 80) ? target : null;
    }

    private static String md5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder builder = new StringBuilder();
            for (byte b : digest.digest()) {
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
