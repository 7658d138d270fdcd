/*
 * Stand-in for com.netease.nimlib.qchat.executor.QChatRequestExecutor from the NetEase NIM SDK internals that
 * the in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a
 * request on its way, with the id of its link and its priority.
 */
package com.netease.nimlib.qchat.executor;

import com.netease.nimlib.biz.priority.Priority;
import com.netease.nimlib.biz.request.Request;

public class QChatRequestExecutor {

    private final String id;
    private final Request request;
    private final Priority priority;

    public QChatRequestExecutor(String id, Request request, Priority priority) {
        this.id = id;
        this.request = request;
        this.priority = priority;
    }

    public String getId() {
        return id;
    }

    public Request getRequest() {
        return request;
    }

    public Priority getPriority() {
        return priority;
    }
}
