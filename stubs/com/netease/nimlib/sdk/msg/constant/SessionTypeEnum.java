/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.SessionTypeEnum from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): the kind of a conversation.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    None(-1),
    P2P(0),
    Team(1),
    System(10001),
    ChatRoom(10002);

    private final int value;

    SessionTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
