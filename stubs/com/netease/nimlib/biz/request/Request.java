/*
 * Stand-in for com.netease.nimlib.biz.request.Request from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): a request to
 * the server, with the transaction it answers.
 */
package com.netease.nimlib.biz.request;

import com.netease.nimlib.transaction.Transaction;

public abstract class Request {

    private Transaction callback;

    public void setCallback(Transaction callback) {
        this.callback = callback;
    }

    public Transaction getCallback() {
        return callback;
    }
}
