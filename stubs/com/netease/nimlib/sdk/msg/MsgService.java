/*
 * Stand-in for com.netease.nimlib.sdk.msg.MsgService from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the messages of one-to-one sessions: sending one, and the session's history; kept by
 * SessionHub.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.List;

public interface MsgService {

    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** The last messages of a session (limit 0: all), oldest first. */
    InvocationFuture<List<IMMessage>> pullMessageHistory(String sessionId, int limit);
}
