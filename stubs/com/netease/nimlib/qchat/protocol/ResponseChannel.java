/*
 * Stand-in for com.netease.nimlib.qchat.protocol.ResponseChannel from the NetEase NIM SDK internals that the in-
 * tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): hands
 * answers to a filter, now or on its worker.
 */
package com.netease.nimlib.qchat.protocol;

import com.netease.nimlib.biz.filter.ResponseFilter;
import com.netease.nimlib.biz.response.Response;
import com.netease.nimlib.concurrent.worker.Worker;

public class ResponseChannel {

    private final Worker worker;
    private final ResponseFilter filter;

    public ResponseChannel(Worker worker, ResponseFilter filter) {
        this.worker = worker;
        this.filter = filter;
    }

    /** Offers the answer now; if it is not taken, it is offered again on the worker. */
    public void post(Response response) {
        if (filter.accept(response)) {
            return;
        }
        if (!worker.execute(() -> filter.acceptAsync(response))) {
            filter.acceptAsync(response);
        }
    }
}
