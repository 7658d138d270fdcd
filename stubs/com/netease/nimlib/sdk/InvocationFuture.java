/*
 * Stand-in for com.netease.nimlib.sdk.InvocationFuture from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the pending result of an SDK call; the callback is called on the main thread.
 */
package com.netease.nimlib.sdk;

public interface InvocationFuture<T> {

    void setCallback(RequestCallback<T> callback);
}
