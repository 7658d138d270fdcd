/*
 * Stand-in for com.netease.nimlib.qchat.RequestDispatcher from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): answers QChat
 * requests in process: a sent message succeeds at once, its observers hear of it (MessageNotifier) and its
 * transaction gets the message back.
 */
package com.netease.nimlib.qchat;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.qchat.executor.QChatRequestExecutor;
import com.netease.nimlib.qchat.protocol.request.SendMessageRequest;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.transaction.Transaction;

public final class RequestDispatcher {

    private static final RequestDispatcher INSTANCE = new RequestDispatcher();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestDispatcher() {
    }

    public static RequestDispatcher getInstance() {
        return INSTANCE;
    }

    public void dispatch(QChatRequestExecutor executor) {
        Request request = executor.getRequest();
        Object result = null;
        if (request instanceof SendMessageRequest) {
            QChatMessage message = ((SendMessageRequest) request).getMessage();
            message.setStatus(MsgStatusEnum.success);
            MessageNotifier.notifyMessage(message);
            result = message;
        }
        Response response = new Response(request, (short) 200, result);
        if (!accept(response)) {
            MAIN.post(() -> acceptAsync(response));
        }
    }

    /** Answers the request's transaction now; true once answered. */
    public boolean accept(Response response) {
        Object request = response.getRequest();
        if (!(request instanceof Request)) {
            return true;
        }
        Transaction transaction = ((Request) request).getCallback();
        if (transaction != null) {
            transaction.error(response.getResCode()).result(response.getResult()).send();
        }
        return true;
    }

    public boolean acceptAsync(Response response) {
        return accept(response);
    }
}
