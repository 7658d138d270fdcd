/*
 * Stand-in for com.netease.nimlib.net.transfer.file.FileUtil from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): file checks and
 * copies.
 */
package com.netease.nimlib.net.transfer.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileUtil {

    private FileUtil() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    /** Copies src to dst (folders made as needed); the bytes copied, -1 on failure. */
    public static long copy(String src, String dst) {
        if (src == null || dst == null) {
            return -1;
        }
        try {
            File target = new File(dst);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            Files.copy(new File(src).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return target.length();
        } catch (IOException e) {
            return -1;
        }
    }
}
