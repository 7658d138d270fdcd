/*
 * Stand-in for com.netease.nim.uikit.common.util.file.FileUtil from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): file name helpers.
 */
package com.netease.nim.uikit.common.util.file;

public final class FileUtil {

    private FileUtil() {
    }

    /** The text after the last dot of the name ("jpg" for "a/b.jpg"), "" when there is none. */
    public static String getExtensionName(String filename) {
        if (filename == null) {
            return "";
        }
        int slash = Math.max(filename.lastIndexOf('/'), filename.lastIndexOf('\\'));
        int dot = filename.lastIndexOf('.');
        if (dot > slash && dot < filename.length() - 1) {
            return filename.substring(dot + 1);
        }
        return "";
    }
}
