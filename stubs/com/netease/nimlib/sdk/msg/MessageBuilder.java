/*
 * Stand-in for com.netease.nimlib.sdk.msg.MessageBuilder from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): builds the messages this client sends in a one-to-one session.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.standin.ChatRoomMessageImpl;
import com.netease.nimlib.standin.LocalAuth;

public final class MessageBuilder {

    private MessageBuilder() {
    }

    /** A text message from the logged-in account to the session. */
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return ChatRoomMessageImpl.inSession(sessionId, sessionType, LocalAuth.get().getAccount(),
                MsgDirectionEnum.Out, text);
    }
}
