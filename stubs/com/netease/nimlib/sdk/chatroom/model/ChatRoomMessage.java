/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): a message of a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface ChatRoomMessage extends IMMessage {

    ChatRoomMessageExtension getChatRoomMessageExtension();
}
