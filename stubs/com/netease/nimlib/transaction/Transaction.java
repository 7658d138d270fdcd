/*
 * Stand-in for com.netease.nimlib.transaction.Transaction from the NetEase NIM SDK internals that the in-tree
 * com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): the pending
 * call a request answers: a result or an error code goes back to the callback of the caller on send().
 */
package com.netease.nimlib.transaction;

import com.netease.nimlib.sdk.RequestCallback;

public class Transaction {

    private final RequestCallback<Object> callback;
    private int resCode = 200;
    private Object result;

    @SuppressWarnings("unchecked")
    public Transaction(RequestCallback<?> callback) {
        this.callback = (RequestCallback<Object>) callback;
    }

    public Transaction error(int code) {
        this.resCode = code;
        return this;
    }

    public Transaction result(Object result) {
        this.result = result;
        return this;
    }

    public int getResCode() {
        return resCode;
    }

    public Object getResult() {
        return result;
    }

    public void send() {
        if (callback == null) {
            return;
        }
        if (resCode == 200) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(resCode);
        }
    }
}
