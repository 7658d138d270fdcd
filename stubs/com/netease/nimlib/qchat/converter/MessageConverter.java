/*
 * Stand-in for com.netease.nimlib.qchat.converter.MessageConverter from the NetEase NIM SDK internals that the
 * in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): turns a
 * packet into a QChat message (tags: 1 server, 2 channel, 3 sender, 5 type, 6 body, 7 time, 13 id).
 */
package com.netease.nimlib.qchat.converter;

import com.netease.nimlib.push.packet.model.ProtocolPacket;
import com.netease.nimlib.qchat.model.QChatMessageImpl;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.qchat.model.QChatMessage;

public final class MessageConverter {

    private MessageConverter() {
    }

    public static QChatMessage toMessage(ProtocolPacket packet) {
        if (packet == null) {
            return null;
        }
        MsgTypeEnum type = MsgTypeEnum.text;
        int value = packet.getInteger(5);
        for (MsgTypeEnum candidate : MsgTypeEnum.values()) {
            if (candidate.getValue() == value) {
                type = candidate;
            }
        }
        QChatMessageImpl message = new QChatMessageImpl(packet.getLong(1), packet.getLong(2), type);
        if (packet.getString(13) != null) {
            message.setUuid(packet.getString(13));
        }
        message.setFromAccount(packet.getString(3));
        message.setContent(packet.getString(6));
        message.setTime(packet.getLong(7));
        message.setStatus(MsgStatusEnum.success);
        return message;
    }
}
