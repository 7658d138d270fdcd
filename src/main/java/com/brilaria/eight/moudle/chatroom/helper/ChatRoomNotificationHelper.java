package com.brilaria.eight.moudle.chatroom.helper;

import com.brilaria.eight.tools.StringUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomNotificationAttachment;

import java.util.List;

/** The text of a chat room notification: the nicks of the members it is about. */
public class ChatRoomNotificationHelper {

    /**
     * The target members' nicks joined by ", " (emoji and line breaks replaced), or the
     * operator's nick when the notification names no target.
     */
    public static String getNotificationText(ChatRoomNotificationAttachment attachment) {
        if (attachment == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<String> nicks = attachment.getTargetNicks();
        if (nicks != null) {
            for (String nick : nicks) {
                if (StringUtils.isEmpty(nick)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(", ");
                }
                sb.append(nick);
            }
        }
        if (sb.length() == 0 && !StringUtils.isEmpty(attachment.getOperatorNick())) {
            sb.append(attachment.getOperatorNick());
        }
        return StringUtils.replaceSpecialChars(sb.toString(), "x");
    }
}
