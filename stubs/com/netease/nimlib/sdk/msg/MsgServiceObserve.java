/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgServiceObserve from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): observers of the messages that reach this client in one-to-one sessions.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgServiceObserve {

    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);
}
