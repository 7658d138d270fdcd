/*
 * Stand-in for com.netease.nimlib.sdk.ResponseCode from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): result codes of SDK calls.
 */
package com.netease.nimlib.sdk;

public interface ResponseCode {

    int RES_SUCCESS = 200;
    int RES_EUNKNOWN = 400;
    int RES_ENONEXIST = 404;
    int RES_ETIMEOUT = 408;
    int RES_EPARAM = 414;
    int RES_ECONNECTION = 415;
    int RES_EXCEPTION = 1000;
    int RES_CHATROOM_NOT_EXIST = 13001;
    int RES_CHATROOM_STATUS_EXCEPTION = 13002;
    int RES_CHATROOM_BLACKLIST = 13003;
}
