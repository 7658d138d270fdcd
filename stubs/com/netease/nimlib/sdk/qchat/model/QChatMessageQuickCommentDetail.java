/*
 * Stand-in for com.netease.nimlib.sdk.qchat.model.QChatMessageQuickCommentDetail from the NetEase NIM SDK
 * internals that the in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement,
 * no network): the quick comments of a QChat message.
 */
package com.netease.nimlib.sdk.qchat.model;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class QChatMessageQuickCommentDetail implements Serializable {

    private final String msgIdServer;
    private final List<Integer> types;

    public QChatMessageQuickCommentDetail(String msgIdServer, List<Integer> types) {
        this.msgIdServer = msgIdServer;
        this.types = types == null ? Collections.<Integer>emptyList() : types;
    }

    public List<Integer> getTypes() {
        return types;
    }
}
