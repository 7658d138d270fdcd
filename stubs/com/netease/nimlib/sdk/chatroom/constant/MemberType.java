/*
 * Stand-in for com.netease.nimlib.sdk.chatroom.constant.MemberType from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): the role of a chat room member.
 */
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    UNKNOWN(-2),
    LIMITED(-1),
    NORMAL(0),
    CREATOR(1),
    ADMIN(2),
    GUEST(4),
    ANONYMOUS(5);

    private final int value;

    MemberType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static MemberType typeOfValue(int value) {
        for (MemberType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }
}
