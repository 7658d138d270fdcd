/*
 * Stand-in for com.netease.nimlib.sdk.qchat.model.QChatMessageCache from the NetEase NIM SDK internals that the
 * in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a
 * cached QChat message with its thread, reply and quick comments.
 */
package com.netease.nimlib.sdk.qchat.model;

public interface QChatMessageCache {

    QChatMessage getMessage();

    QChatMessageQuickCommentDetail getMessageQuickCommentDetail();

    QChatMessage getReplyMessage();

    QChatMessage getThreadMessage();
}
