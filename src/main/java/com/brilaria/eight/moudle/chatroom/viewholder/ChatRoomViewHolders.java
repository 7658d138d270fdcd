package com.brilaria.eight.moudle.chatroom.viewholder;

import com.google.gson.Gson;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderText;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.brilaria.eight.moudle.chatroom.redpacket.RedPacketManager;

import java.util.ArrayList;
import java.util.List;

import redpacket.RedPacketExtension;

/**
 * Which view holder shows which chat room message: room notifications, red packets and trade
 * rewards (by the type in the message's remote extension), text, and the rest as unknown.
 */
public final class ChatRoomViewHolders {

    private ChatRoomViewHolders() {
    }

    /**
     * Every holder class a message can get, each registered once by the adapter.
     */
    public static List<Class<? extends MsgViewHolderBase>> getViewHolderTypes() {
        List<Class<? extends MsgViewHolderBase>> types = new ArrayList<>();
        types.add(MsgViewHolderText.class);
        types.add(ChatRoomNotificationViewHolder.class);
        types.add(RedPacketViewHolder.class);
        types.add(UnknownMsgViewHolder.class);
        return types;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderType(IMMessage message) {
        if (message == null) {
            return UnknownMsgViewHolder.class;
        }
        if (isRedPacket(message)) {
            return RedPacketViewHolder.class;
        }
        MsgTypeEnum type = message.getMsgType();
        if (type == MsgTypeEnum.notification) {
            return ChatRoomNotificationViewHolder.class;
        }
        if (type == MsgTypeEnum.text) {
            return MsgViewHolderText.class;
        }
        return UnknownMsgViewHolder.class;
    }

    /** A red packet or trade reward message: its remote extension has one of the red packet types. */
    public static boolean isRedPacket(IMMessage message) {
        if (message.getRemoteExtension() == null) {
            return false;
        }
        try {
            Gson gson = new Gson();
            RedPacketExtension extension = gson.fromJson(gson.toJson(message.getRemoteExtension()), RedPacketExtension.class);
            int type = extension == null ? 0 : extension.getType();
            return type == RedPacketManager.TYPE_HB || type == RedPacketManager.TYPE_TRADE_FIRST
                    || type == RedPacketManager.TYPE_TRADE_SECOND;
        } catch (Exception e) {
            return false;
        }
    }
}
