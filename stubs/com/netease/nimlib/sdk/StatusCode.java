/*
 * Stand-in for com.netease.nimlib.sdk.StatusCode from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the login status of the client.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID,
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    SYNCING,
    LOGINED,
    KICKOUT,
    KICK_BY_OTHER_CLIENT,
    FORBIDDEN,
    VER_ERROR,
    PWD_ERROR,
    DATA_UPGRADE;
}
