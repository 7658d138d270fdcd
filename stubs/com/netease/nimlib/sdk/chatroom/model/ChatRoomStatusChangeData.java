/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData from the NetEase NIM SDK (not
 * served; an in-process replacement, no network): a change of the link to a chat room.
 */
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.StatusCode;

import java.io.Serializable;

public class ChatRoomStatusChangeData implements Serializable {

    public final String roomId;
    public final StatusCode status;

    public ChatRoomStatusChangeData(String roomId, StatusCode status) {
        this.roomId = roomId;
        this.status = status;
    }
}
