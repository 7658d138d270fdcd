/*
 * Static helpers that chat-room view holders use to derive sender details from a ChatRoomMessage:
 * VIP flag, level, member role, display nickname, role badge and shortened names. For outgoing
 * messages with a stored user, the details come from the local profile through UserInfoDao;
 * otherwise they come from the sender extension map. Roles come from the message's remote "type"
 * extension or, failing that, from ChatRoomManager's member entry for the static roomId. Callers
 * must set roomId before that fallback can work; while it is null or blank, roles stay GUEST and
 * the badge stays hidden.
 */
package com.brilaria.eight.moudle.chatroom.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.rynat.xtrend.R;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.moudle.chatroom.helper.ChatRoomManager;
import com.brilaria.eight.tools.StringUtils;

import java.util.Map;

public class ChatRoomViewHolderHelper {

    public static final String TAG = "ChatRoomViewHolderHelper";
    /**
     * Shared by every caller; getMemberType and setAdminIcon read it for the member-cache
     * fallback.
     */
    public static String roomId;

    public static boolean isVip(Context context, ChatRoomMessage message) {
        if (message == null) return false;
        try {
            // An outgoing message with no stored user falls through to the sender extension, like
            // an incoming one.
            if (!isIncoming(message) && new UserInfoDao(context).hasUser()) {
                return new UserInfoDao(context).getUser().getIsVip() == 1;
            } else {
                if (null != message.getChatRoomMessageExtension()){
                    Map<String, Object> senderExt = message.getChatRoomMessageExtension().getSenderExtension();
                    if (senderExt != null && senderExt.containsKey("isVip")) {
                        // The cast expects a Boolean under "isVip". A null or another type throws,
                        // the catch below handles it, and the result is false.
                        return (boolean) senderExt.get("isVip");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    public static int getLevel(Context context, ChatRoomMessage message) {
        if (message == null) return 0;
        try {
            if (!isIncoming(message) && new UserInfoDao(context).hasUser()) {
                return new UserInfoDao(context).getUser().getLevelNum();
            } else {
                if (null != message.getChatRoomMessageExtension()) {
                    Map<String, Object> senderExt = message.getChatRoomMessageExtension().getSenderExtension();
                    if (senderExt != null && senderExt.containsKey("levelNum")) {
                        // The cast expects an Integer under "levelNum". A mismatched or null value
                        // is caught and yields level 0.
                        return StringUtils.valueOrDefault((int) senderExt.get("levelNum"), 0);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    public static MemberType getMemberType(ChatRoomMessage message) {
        // GUEST is returned whenever neither the extension nor the member cache supplies a role.
        MemberType memberType = MemberType.GUEST;
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.containsKey("type")) {
            // The remote "type" value takes precedence over the member cache and is mapped through
            // MemberType.typeOfValue.
            memberType = MemberType.typeOfValue((int) ext.get("type"));
        } else {
            if (roomId == null
                    || roomId.trim().length() == 0) return memberType;
            String uid = message.getFromAccount();
            if (uid == null) return memberType;
            ChatRoomMember chatRoomMember =
                    ChatRoomManager.getInstance().getChatRoomMember(roomId, uid);
            if (chatRoomMember == null) return memberType;
            memberType = chatRoomMember.getMemberType();
        }
        return memberType;
    }


    public static String getDisplayNick(ChatRoomMessage message) {
        // Priority is the from-nick, read only when the from-account is set, then the extension's
        // sender nick, then the user cache name. If an extension exists, its nick is used even
        // when it is empty, and the cache is not consulted.
        String nick = null;
        if (message.getFromAccount() != null) {
            nick = message.getFromNick();
        }
        if (!StringUtils.isEmpty(nick)) {
            return sanitizeNick(nick);
        } else if (message.getChatRoomMessageExtension() != null) {
            return sanitizeNick(message.getChatRoomMessageExtension().getSenderNick());
        } else {
            return sanitizeNick(NimUserInfoCache.getInstance().getUserName(message.getFromAccount()));
        }
    }

    /**
     * Null input returns null. Otherwise special characters are replaced with "x" by StringUtils,
     * and if that throws, the input comes back as it was.
     */
    public static String sanitizeNick(String nickName) {
        if (nickName == null) return nickName;
        try {
            if (nickName.length() > Integer.MAX_VALUE) {
                nickName = nickName.substring(0, Integer.MAX_VALUE);
            }
            nickName = StringUtils.replaceSpecialChars(nickName, "x");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nickName;

    }

    protected static boolean isIncoming(IMMessage msg) {
        return msg.getDirect() == MsgDirectionEnum.In;
    }


    /**
     * Shows chat_room_ic_v for ADMIN or CREATOR and hides the icon for any other role. The remote
     * "type" extension decides before the member cache does.
     */
    public static void setAdminIcon(ChatRoomMessage message, ImageView adminIc) {
        MemberType memberType = MemberType.GUEST;
        Map<String, Object> ext = message.getRemoteExtension();
        if (ext != null && ext.containsKey("type")) {
            String name = null;
            if (message.getChatRoomMessageExtension() != null) {
                name = message.getChatRoomMessageExtension().getSenderNick();
            }
            memberType = MemberType.typeOfValue((int) ext.get("type"));
            if (memberType == MemberType.ADMIN) {
                adminIc.setImageResource(R.drawable.chat_room_ic_v);
                adminIc.setVisibility(View.VISIBLE);
            } else if (memberType == MemberType.CREATOR) {
                adminIc.setImageResource(R.drawable.chat_room_ic_v);
                adminIc.setVisibility(View.VISIBLE);
            } else {
                adminIc.setVisibility(View.GONE);
            }
        } else {
            // The icon is hidden first, so each early return below leaves it hidden. It becomes
            // visible again only if the cached member is ADMIN or CREATOR.
            adminIc.setVisibility(View.GONE);
            if (roomId == null
                    || roomId.trim().length() == 0) return;
            String uid = message.getFromAccount();
            if (uid == null) return;
            ChatRoomMember chatRoomMember =
                    ChatRoomManager.getInstance().getChatRoomMember(roomId, uid);
            if (chatRoomMember == null) return;
            memberType = chatRoomMember.getMemberType();
            if (memberType == MemberType.ADMIN) {
                adminIc.setImageResource(R.drawable.chat_room_ic_v);
                adminIc.setVisibility(View.VISIBLE);
            } else if (memberType == MemberType.CREATOR) {
                adminIc.setImageResource(R.drawable.chat_room_ic_v);
                adminIc.setVisibility(View.VISIBLE);
            }
        }
    }
    public static void bindSenderName(ChatRoomMessage message, TextView holder, ImageView adminIc, Context context) {
        // Notification messages are skipped entirely, so the name view and the icon keep whatever
        // state they already had.
        if (message.getMsgType() != MsgTypeEnum.notification) {

            /**
             * 显示发送人昵称，如果设置显示时需要显示群角色地方，则需要调用setAdminIcon方法接口显示群角色标识
             */
            if(message.getChatRoomMessageExtension() != null) {
                // Unlike getDisplayNick, this ignores getFromNick: it uses the extension nick
                // whenever an extension exists and the user cache name otherwise.
                holder.setText(StringUtils.replaceSpecialChars(message.getChatRoomMessageExtension().getSenderNick(), "x"));
            } else {
                holder.setText(StringUtils.replaceSpecialChars(NimUserInfoCache.getInstance().getUserName(message.getFromAccount()), "x"));
            }
            holder.setTextColor(context.getResources().getColor(R.color.color_black_ff999999));
            holder.setVisibility(View.VISIBLE);
            ChatRoomViewHolderHelper.setAdminIcon(message, adminIc);
        }
    }


    /**
     * Keeps at most 4 characters and adds "..." when longer, so "Alexander" becomes "Alex...".
     * Null or empty input gives "".
     */
    public static String truncateNickShort(String nickName) {
        if (StringUtils.isEmpty(nickName)) return "";
        return (nickName.length() > 4 ? nickName.substring(0, 4)+"..." : nickName);
    }
    /**
     * Same rule with a limit of 10, so "Christopher1" becomes "Christophe...".
     */
    public static String truncateNickLong(String nickName) {
        if (StringUtils.isEmpty(nickName)) return "";
        return (nickName.length() > 10 ? nickName.substring(0, 10)+"..." : nickName);
    }
}
