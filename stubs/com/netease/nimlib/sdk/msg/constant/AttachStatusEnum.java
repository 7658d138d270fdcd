/*
 * Stand-in for com.netease.nimlib.sdk.msg.constant.AttachStatusEnum from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): the transfer state of an attachment.
 */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def(0),
    transferring(1),
    transferred(2),
    fail(3),
    cancel(4);

    private final int value;

    AttachStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
