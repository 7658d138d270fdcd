/*
 * Stand-in for com.netease.nimlib.qchat.converter.QuickCommentConverter from the NetEase NIM SDK internals that
 * the in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network):
 * turns a packet into quick comments (tag 13 the message id, tag 4 the comma separated types).
 */
package com.netease.nimlib.qchat.converter;

import com.netease.nimlib.push.packet.model.ProtocolPacket;
import com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail;

import java.util.ArrayList;
import java.util.List;

public final class QuickCommentConverter {

    private QuickCommentConverter() {
    }

    public static QChatMessageQuickCommentDetail toQuickCommentDetail(ProtocolPacket packet) {
        if (packet == null) {
            return null;
        }
        List<Integer> types = new ArrayList<>();
        String value = packet.getString(4);
        if (value != null) {
            for (String part : value.split(",")) {
                try {
                    types.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException ignored) {
                    // not a type
                }
            }
        }
        return new QChatMessageQuickCommentDetail(packet.getString(13), types);
    }
}
