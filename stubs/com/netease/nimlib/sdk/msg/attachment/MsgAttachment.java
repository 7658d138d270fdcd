/*
 * Stand-in for com.netease.nimlib.sdk.msg.attachment.MsgAttachment from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): the attachment of a message.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {

    String toJson(boolean send);
}
