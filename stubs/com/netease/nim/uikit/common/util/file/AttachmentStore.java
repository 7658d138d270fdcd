/*
 * Stand-in for com.netease.nim.uikit.common.util.file.AttachmentStore from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): makes files in a folder.
 */
package com.netease.nim.uikit.common.util.file;

import java.io.File;
import java.io.IOException;

public final class AttachmentStore {

    private AttachmentStore() {
    }

    /** A new empty file named prefix + a unique part + suffix in dir (made as needed); null on failure. */
    public static File createFile(String dir, String prefix, String suffix) {
        if (dir == null) {
            return null;
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile(prefix == null || prefix.length() < 3 ? "tmp" + (prefix == null ? "" : prefix) : prefix,
                    suffix, folder);
        } catch (IOException e) {
            return null;
        }
    }
}
