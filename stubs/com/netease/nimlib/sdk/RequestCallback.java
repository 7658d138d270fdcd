/*
 * Stand-in for com.netease.nimlib.sdk.RequestCallback from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the callback of an SDK call.
 */
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {

    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
