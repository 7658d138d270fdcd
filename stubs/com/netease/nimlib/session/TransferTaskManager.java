/*
 * Stand-in for com.netease.nimlib.session.TransferTaskManager from the NetEase NIM SDK internals that the in-
 * tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): the
 * running transfers by message uuid.
 */
package com.netease.nimlib.session;

import com.netease.nimlib.net.transfer.upload.UploadManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TransferTaskManager {

    private static final TransferTaskManager INSTANCE = new TransferTaskManager();

    private final Map<String, UploadManager.UploadTask> tasks = new ConcurrentHashMap<>();

    private TransferTaskManager() {
    }

    public static TransferTaskManager getInstance() {
        return INSTANCE;
    }

    public void addTask(String uuid, UploadManager.UploadTask task) {
        if (uuid != null && task != null) {
            tasks.put(uuid, task);
        }
    }

    public void cancelTask(String uuid) {
        UploadManager.UploadTask task = uuid == null ? null : tasks.get(uuid);
        if (task != null) {
            task.cancel();
        }
    }

    public void removeTask(String uuid) {
        if (uuid != null) {
            tasks.remove(uuid);
        }
    }
}
