/*
 * Stand-in for com.netease.nimlib.sdk.AbortableFuture from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): a pending result that can be given up.
 */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {

    boolean abort();
}
