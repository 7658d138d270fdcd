/*
 * Stand-in for com.netease.nimlib.util.storage.StorageUtil from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): where files are
 * stored: under the SDK storage root (SDKOptions.sdkStorageRootPath, else the cache folder of the app, else the
 * temporary folder).
 */
package com.netease.nimlib.util.storage;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;

import java.io.File;

public final class StorageUtil {

    private StorageUtil() {
    }

    public static String getRoot() {
        if (NIMClient.getOptions() != null && NIMClient.getOptions().sdkStorageRootPath != null) {
            return NIMClient.getOptions().sdkStorageRootPath;
        }
        Context context = NIMClient.getContext();
        File base = context != null ? context.getCacheDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "nim").getPath();
    }

    /** The path (without extension) of a stored file of that name and kind; its folder is made. */
    public static String generateName(String name, StorageType type) {
        File dir = new File(getRoot(), type.getStoragePath());
        dir.mkdirs();
        return new File(dir, name == null ? String.valueOf(System.nanoTime()) : name).getPath();
    }
}
