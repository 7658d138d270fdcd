/*
 * Stand-in for com.netease.nimlib.qchat.MessageNotifier from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): tells the QChat
 * observers of message changes and of transfer progress, on the main thread.
 */
package com.netease.nimlib.qchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MessageNotifier {

    /** Progress of a transfer: the message uuid, bytes done and total. */
    public static final class Progress {
        public final String uuid;
        public final long transferred;
        public final long total;

        Progress(String uuid, long transferred, long total) {
            this.uuid = uuid;
            this.transferred = transferred;
            this.total = total;
        }
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<Observer<QChatMessage>> MESSAGE_OBSERVERS = new CopyOnWriteArrayList<>();
    private static final List<Observer<Progress>> PROGRESS_OBSERVERS = new CopyOnWriteArrayList<>();

    private MessageNotifier() {
    }

    public static void notifyMessage(QChatMessage message) {
        for (Observer<QChatMessage> observer : MESSAGE_OBSERVERS) {
            MAIN.post(() -> observer.onEvent(message));
        }
    }

    public static void notifyProgress(String uuid, long transferred, long total) {
        Progress progress = new Progress(uuid, transferred, total);
        for (Observer<Progress> observer : PROGRESS_OBSERVERS) {
            MAIN.post(() -> observer.onEvent(progress));
        }
    }
}
