/*
 * Stand-in for com.netease.nimlib.standin.ChatRoomMessageImpl (part of the in-process replacement of the NetEase
 * NIM SDK, which is not served; no network): a chat room message as this replacement keeps it; outgoing() makes
 * one sent from here, incoming() one from another member (for ChatRoomHub.receive); inSession() a message of a
 * one-to-one session (SessionHub).
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessageExtension;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;
import java.util.UUID;

public class ChatRoomMessageImpl implements ChatRoomMessage {

    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.ChatRoom;
    private String fromAccount;
    private String fromNick;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private String content;
    private long time = System.currentTimeMillis();
    private MsgAttachment attachment;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private Map<String, Object> remoteExtension;
    private Map<String, Object> localExtension;
    private ChatRoomMessageExtension chatRoomMessageExtension;

    /** A message this client sends to the room, from the logged-in account with the nick it entered with. */
    public static ChatRoomMessageImpl outgoing(String roomId, MsgTypeEnum type) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.sessionId = roomId;
        message.msgType = type;
        message.direct = MsgDirectionEnum.Out;
        message.status = MsgStatusEnum.sending;
        ChatRoomHub hub = ChatRoomHub.get();
        message.fromAccount = hub.myAccount(roomId);
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(hub.myNick(roomId));
        extension.setSenderAvatar(hub.myAvatar(roomId));
        extension.setSenderExtension(hub.myExtension(roomId));
        message.chatRoomMessageExtension = extension;
        message.fromNick = extension.getSenderNick();
        return message;
    }

    /** A message another member sent to the room. */
    public static ChatRoomMessageImpl incoming(String roomId, String fromAccount, String fromNick, MsgTypeEnum type) {
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.sessionId = roomId;
        message.fromAccount = fromAccount;
        message.fromNick = fromNick;
        message.msgType = type;
        message.direct = MsgDirectionEnum.In;
        message.status = MsgStatusEnum.success;
        ChatRoomMessageExtension extension = new ChatRoomMessageExtension();
        extension.setSenderNick(fromNick);
        message.chatRoomMessageExtension = extension;
        return message;
    }

    /** A text message of a session of that type: sent from here (Out) or reaching this client (In). */
    public static ChatRoomMessageImpl inSession(String sessionId, SessionTypeEnum sessionType, String fromAccount,
                                                MsgDirectionEnum direct, String text) {
        // Session messages here are ChatRoomMessage objects too, with msgType left at text and no
        // chat room extension, whereas the SDK builds them as plain IMMessage objects.
        ChatRoomMessageImpl message = new ChatRoomMessageImpl();
        message.sessionId = sessionId;
        message.sessionType = sessionType;
        message.fromAccount = fromAccount;
        message.direct = direct;
        message.status = direct == MsgDirectionEnum.In ? MsgStatusEnum.success : MsgStatusEnum.sending;
        message.content = text;
        return message;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isTheSame(IMMessage message) {
        return message != null && uuid.equals(message.getUuid());
    }

    @Override
    public String getSessionId() {
        return sessionId;
    }

    @Override
    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    @Override
    public String getFromNick() {
        return fromNick;
    }

    public void setFromNick(String fromNick) {
        this.fromNick = fromNick;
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
    public MsgStatusEnum getStatus() {
        return status;
    }

    @Override
    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    @Override
    public MsgDirectionEnum getDirect() {
        return direct;
    }

    @Override
    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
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
    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    @Override
    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    @Override
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension;
    }

    @Override
    public Map<String, Object> getLocalExtension() {
        return localExtension;
    }

    @Override
    public void setLocalExtension(Map<String, Object> localExtension) {
        this.localExtension = localExtension;
    }

    @Override
    public ChatRoomMessageExtension getChatRoomMessageExtension() {
        return chatRoomMessageExtension;
    }

    public void setChatRoomMessageExtension(ChatRoomMessageExtension extension) {
        this.chatRoomMessageExtension = extension;
    }
}
