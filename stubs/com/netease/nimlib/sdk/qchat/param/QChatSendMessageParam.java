/*
 * Stand-in for com.netease.nimlib.sdk.qchat.param.QChatSendMessageParam from the NetEase NIM SDK internals that
 * the in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network):
 * what sending a QChat message takes.
 */
package com.netease.nimlib.sdk.qchat.param;

import com.netease.nimlib.qchat.model.QChatMessageImpl;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.standin.LocalAuth;

public class QChatSendMessageParam {

    private final long serverId;
    private final long channelId;
    private final MsgTypeEnum type;
    private String body;
    private MsgAttachment attachment;

    public QChatSendMessageParam(long serverId, long channelId, MsgTypeEnum type) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.type = type;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }

    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    public QChatMessage toQChatMessage() {
        QChatMessageImpl message = new QChatMessageImpl(serverId, channelId, type);
        message.setContent(body);
        message.setAttachment(attachment);
        message.setFromAccount(LocalAuth.get().getAccount());
        return message;
    }
}
