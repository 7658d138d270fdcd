/*
 * Stand-in for com.netease.nimlib.qchat.model.QChatMessageImpl from the NetEase NIM SDK internals that the in-
 * tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a QChat
 * message as this replacement keeps it.
 */
package com.netease.nimlib.qchat.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

import java.util.UUID;

public class QChatMessageImpl implements QChatMessage {

    private long serverId;
    private long channelId;
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String fromAccount;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private String content;
    private long time = System.currentTimeMillis();
    private MsgStatusEnum status = MsgStatusEnum.draft;
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;

    public QChatMessageImpl(long serverId, long channelId, MsgTypeEnum msgType) {
        this.serverId = serverId;
        this.channelId = channelId;
        this.msgType = msgType;
    }

    @Override
    public long getQChatServerId() {
        return serverId;
    }

    @Override
    public long getQChatChannelId() {
        return channelId;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    @Override
    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public MsgStatusEnum getSendMsgStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgAttachment getAttachment() {
        return attachment;
    }

    @Override
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
    }

    @Override
    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    @Override
    public void setAttachStatus(AttachStatusEnum status) {
        this.attachStatus = status;
    }
}
