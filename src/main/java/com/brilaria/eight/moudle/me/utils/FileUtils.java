/*
 * Turns a picked Uri into the path of a file the app can open. A file Uri gives its own path. Any
 * other Uri has its bytes copied into the cache directory under the provider's display name, and
 * the copy's absolute path is returned.
 */
package com.brilaria.eight.moudle.me.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/** Files picked through the system pickers. */
public class FileUtils {

    /**
     * A readable file path for a picked Uri: a file Uri gives its path; content is copied into
     * the app's cache under its display name. Null when it cannot be read.
     */
    public static String getPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file Uri is returned without copying, so the path points at the original file.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        Cursor cursor = null;
        try {
            // Only the display name column is requested; a query that throws is logged and leaves
            // the name null.
            cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (name == null || name.length() == 0) {
            // Without a display name, the current time in milliseconds makes one.
            name = "picked_" + System.currentTimeMillis();
        }
        // A separator in the name turns a/b.pdf into a_b.pdf, so the copy lands directly in the
        // cache directory. A later pick with the same name overwrites the earlier copy.
        File out = new File(context.getCacheDir(), name.replace(File.separatorChar, '_'));
        InputStream in = null;
        OutputStream os = null;
        try {
            in = resolver.openInputStream(uri);
            if (in == null) {
                return null;
            }
            os = new FileOutputStream(out);
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (in != null) in.close();
                if (os != null) os.close();
            } catch (Exception ignored) {
            }
        }
    }
}
