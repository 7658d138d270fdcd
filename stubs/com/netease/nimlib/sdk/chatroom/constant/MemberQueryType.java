/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.constant.MemberQueryType from the NetEase NIM SDK (not served; an
 * in-process replacement, no network): which members a member query asks for.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberQueryType {
    UNKNOWN(-1),
    NORMAL(0),
    ONLINE_NORMAL(1),
    GUEST(2),
    GUEST_DESC(2),
    GUEST_ASC(3);

    private final int value;

    MemberQueryType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
