/*
 * Stand-in for com.netease.nimlib.sdk.qchat.model.QChatMessage from the NetEase NIM SDK internals that the in-
 * tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a message
 * of a QChat channel.
 */
package com.netease.nimlib.sdk.qchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;

public interface QChatMessage extends Serializable {

    long getQChatServerId();

    long getQChatChannelId();

    String getUuid();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    String getContent();

    long getTime();

    MsgStatusEnum getSendMsgStatus();

    void setStatus(MsgStatusEnum status);

    MsgAttachment getAttachment();

    void setAttachment(MsgAttachment attachment);

    AttachStatusEnum getAttachStatus();

    void setAttachStatus(AttachStatusEnum status);
}
