/*
 * Stand-in for com.netease.nimlib.net.transfer.upload.UploadManager from the NetEase NIM SDK internals that the
 * in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): uploads
 * stay on the device: the own address of the stored file (file:) is the uploaded address, reported after one
 * full progress step.
 */
package com.netease.nimlib.net.transfer.upload;

import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

import java.io.File;

public final class UploadManager {

    private static final UploadManager INSTANCE = new UploadManager();

    /** A running upload; cancel() stops it before it reports success. */
    public static final class UploadTask {
        private volatile boolean cancelled;

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }
    }

    private UploadManager() {
    }

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public <T> UploadTask upload(FileAttachment attachment, T requestCallback, UploadCallback<T> callback) {
        UploadTask task = new UploadTask();
        String path = attachment.getPath();
        File file = path == null ? null : new File(path);
        if (file == null || !file.exists()) {
            callback.onFailure(requestCallback, 404, "file not found: " + path);
            return task;
        }
        long size = file.length();
        callback.onProgress(requestCallback, size, size);
        if (task.isCancelled()) {
            callback.onCancel(requestCallback);
        } else {
            callback.onSuccess(requestCallback, file.toURI().toString());
        }
        return task;
    }
}
