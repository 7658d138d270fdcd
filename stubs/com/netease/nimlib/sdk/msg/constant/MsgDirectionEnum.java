/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): whether a message was sent here (Out) or received (In).
 */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out(0),
    In(1);

    private final int value;

    MsgDirectionEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
