/*
 * Stand-in for com.netease.nimlib.standin.SessionHub (part of the in-process replacement of the NetEase NIM SDK,
 * which is not served; no network): keeps the messages of the one-to-one sessions of this process, by session
 * id, and the observers. A message sent is stored (the sender's own message does not come back to the observers
 * of received messages); receive() hands in a message from the other side, stored and delivered on the main
 * thread to those observers.
 */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SessionHub implements MsgService, MsgServiceObserve {

    private static final SessionHub INSTANCE = new SessionHub();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, List<IMMessage>> sessions = new LinkedHashMap<>();
    private final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();

    private SessionHub() {
    }

    public static SessionHub get() {
        return INSTANCE;
    }

    private synchronized void store(IMMessage message) {
        List<IMMessage> messages = sessions.get(message.getSessionId());
        if (messages == null) {
            messages = new ArrayList<>();
            sessions.put(message.getSessionId(), messages);
        }
        if (!messages.contains(message)) {
            messages.add(message);
        }
    }

    /** A message from the other side of a session reaches this client. */
    public void receive(IMMessage message) {
        store(message);
        List<IMMessage> batch = Collections.singletonList(message);
        for (Observer<List<IMMessage>> observer : receiveObservers) {
            MAIN.post(() -> observer.onEvent(batch));
        }
    }

    public synchronized List<IMMessage> getMessages(String sessionId) {
        List<IMMessage> messages = sessions.get(sessionId);
        return messages == null ? Collections.<IMMessage>emptyList() : new ArrayList<>(messages);
    }

    @Override
    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (message == null || message.getSessionId() == null) {
            return LocalFuture.failed(ResponseCode.RES_EPARAM);
        }
        message.setStatus(MsgStatusEnum.success);
        store(message);
        return LocalFuture.succeeded(null);
    }

    @Override
    public InvocationFuture<List<IMMessage>> pullMessageHistory(String sessionId, int limit) {
        List<IMMessage> messages = getMessages(sessionId);
        int from = limit <= 0 ? 0 : Math.max(0, messages.size() - limit);
        return LocalFuture.succeeded(new ArrayList<>(messages.subList(from, messages.size())));
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!receiveObservers.contains(observer)) {
                receiveObservers.add(observer);
            }
        } else {
            receiveObservers.remove(observer);
        }
    }
}
