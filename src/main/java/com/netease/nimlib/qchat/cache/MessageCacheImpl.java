/*
 * Holds the raw protocol packets for a message together with its optional thread, reply and
 * quick-comment packets, and converts them to SDK models only when a getter is called. The message
 * packet's string fields read by getMessageId, getThreadId and getReplyId decide which packet
 * getPacketById returns and whether a new thread or reply packet is accepted. The pending checks
 * report that the message names a thread or reply id but no matching message can be built yet.
 */
package com.netease.nimlib.qchat.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nimlib.push.packet.model.ProtocolPacket;
import com.netease.nimlib.qchat.converter.MessageConverter;
import com.netease.nimlib.qchat.converter.QuickCommentConverter;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;
import com.netease.nimlib.sdk.qchat.model.QChatMessageCache;
import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;
import com.netease.nimlib.util.StringUtils;

import java.util.Objects;

/**
 * 消息缓存
 */
public class MessageCacheImpl implements QChatMessageCache {

    private ProtocolPacket messagePacket;

    private ProtocolPacket threadPacket;

    private ProtocolPacket replyPacket;

    private ProtocolPacket quickCommentPacket;

    public MessageCacheImpl(@NonNull ProtocolPacket messagePacket,
                            ProtocolPacket threadPacket,
                            ProtocolPacket replyPacket,
                            ProtocolPacket quickCommentPacket) {
        this.messagePacket = messagePacket;
        this.threadPacket = threadPacket;
        this.replyPacket = replyPacket;
        this.quickCommentPacket = quickCommentPacket;
    }

    @Nullable
    public String getMessageId() {
        // Read from the current message packet on every call, so a replaceMessage call also
        // changes the thread and reply ids.
        return messagePacket.getString(13);
    }

    @Nullable
    public String getThreadId() {
        return messagePacket.getString(30);
    }

    @Nullable
    public String getReplyId() {
        return messagePacket.getString(26);
    }

    public void setQuickCommentPacket(@Nullable ProtocolPacket quickCommentPacket) {
        this.quickCommentPacket = quickCommentPacket;
    }

    public boolean isThreadPending() {
        // True when the message names a thread id but no thread message can be built, e.g.
        // threadPacket is still null.
        return getThreadMessage() == null && StringUtils.isNotEmpty((CharSequence) getThreadId());
    }

    @Nullable
    public ProtocolPacket getMessagePacket() {
        return messagePacket;
    }

    @Nullable
    public ProtocolPacket getThreadPacket() {
        return threadPacket;
    }

    @Nullable
    public ProtocolPacket getReplyPacket() {
        return replyPacket;
    }

    @Nullable
    public ProtocolPacket getQuickCommentPacket() {
        return quickCommentPacket;
    }

    @Override
    public QChatMessage getMessage() {
        // Converts the packet again on every call instead of caching the result.
        return messagePacket == null ? null : MessageConverter.toMessage(messagePacket);
    }

    @Override
    public QChatMessageQuickCommentDetail getMessageQuickCommentDetail() {
        return quickCommentPacket == null ? null : QuickCommentConverter.toQuickCommentDetail(quickCommentPacket);
    }

    @Override
    public QChatMessage getReplyMessage() {
        return replyPacket == null ? null : MessageConverter.toMessage(replyPacket);
    }

    @Override
    public QChatMessage getThreadMessage() {
        return threadPacket == null ? null : MessageConverter.toMessage(threadPacket);
    }

    /**
     * Checks the message, then the reply, then the thread id, so the first match wins when ids
     * coincide; because Objects.equals treats two nulls as equal, a null argument returns
     * messagePacket when the message id is also null.
     */
    @Nullable
    public ProtocolPacket getPacketById(String messageId) {
        if (Objects.equals(messageId, getMessageId())) {
            return messagePacket;
        }
        if (Objects.equals(messageId, getReplyId())) {
            return replyPacket;
        }
        if (Objects.equals(messageId, getThreadId())) {
            return threadPacket;
        }
        return null;
    }

    public boolean replaceReply(ProtocolPacket newPacket) {
        if (newPacket == null) {
            return false;
        }
        String replyId = getReplyId();
        if (StringUtils.isEmpty((CharSequence) replyId)) {
            return false;
        }
        // Only a packet whose own id equals the stored reply id is taken, e.g. reply id "r1" with
        // a new packet id "r2" returns false and keeps the old packet.
        if (!Objects.equals(newPacket.getString(13), replyId)) {
            return false;
        }
        replyPacket = newPacket;
        return true;
    }

    public boolean replaceThread(ProtocolPacket newPacket) {
        if (newPacket == null) {
            return false;
        }
        String threadId = getThreadId();
        if (StringUtils.isEmpty((CharSequence) threadId)) {
            return false;
        }
        // Same matching rule as replaceReply, applied to the thread id.
        if (!Objects.equals(newPacket.getString(13), threadId)) {
            return false;
        }
        threadPacket = newPacket;
        return true;
    }

    public boolean isReplyPending() {
        // Mirrors isThreadPending for the reply message.
        return getReplyMessage() == null && StringUtils.isNotEmpty((CharSequence) getReplyId());
    }

    /**
     * Unlike the reply and thread replacements this does no id check, and since the thread and
     * reply ids are read from this packet, replacing it can change which packets count as pending.
     */
    public boolean replaceMessage(ProtocolPacket newPacket) {
        if (newPacket == null) {
            return false;
        }
        messagePacket = newPacket;
        return true;
    }
}
