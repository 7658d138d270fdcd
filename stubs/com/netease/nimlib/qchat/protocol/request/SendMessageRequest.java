/*
 * Stand-in for com.netease.nimlib.qchat.protocol.request.SendMessageRequest from the NetEase NIM SDK internals
 * that the in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no
 * network): the request that sends a QChat message.
 */
package com.netease.nimlib.qchat.protocol.request;

import com.netease.nimlib.biz.request.Request;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

public class SendMessageRequest extends Request {

    private final QChatMessage message;

    public SendMessageRequest(QChatMessage message) {
        this.message = message;
    }

    public QChatMessage getMessage() {
        return message;
    }
}
