/*
 * Stand-in for com.netease.nimlib.standin.LocalFuture (part of the in-process replacement of the NetEase NIM
 * SDK, which is not served; no network): the result of an SDK call, handed to its callback on the main thread
 * once both the result and the callback are there.
 */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * Keeps only the first outcome (a value, a failure code or an exception) and posts it once on the
 * main looper after a callback is set; an abort before any outcome stops delivery, and a failure
 * code of 0 is delivered as success.
 */
public final class LocalFuture<T> implements AbortableFuture<T> {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private RequestCallback<T> callback;
    private boolean done;
    private boolean aborted;
    private T result;
    private int failCode;
    private Throwable exception;

    public static <T> LocalFuture<T> succeeded(T result) {
        LocalFuture<T> future = new LocalFuture<>();
        future.succeed(result);
        return future;
    }

    public static <T> LocalFuture<T> failed(int code) {
        LocalFuture<T> future = new LocalFuture<>();
        future.fail(code);
        return future;
    }

    public synchronized void succeed(T result) {
        if (done) {
            return;
        }
        this.result = result;
        this.done = true;
        deliver();
    }

    public synchronized void fail(int code) {
        if (done) {
            return;
        }
        this.failCode = code;
        this.done = true;
        deliver();
    }

    public synchronized void failWith(Throwable exception) {
        if (done) {
            return;
        }
        this.exception = exception;
        this.done = true;
        deliver();
    }

    @Override
    public synchronized void setCallback(RequestCallback<T> callback) {
        this.callback = callback;
        deliver();
    }

    @Override
    public synchronized boolean abort() {
        if (done) {
            return false;
        }
        aborted = true;
        done = true;
        return true;
    }

    private void deliver() {
        final RequestCallback<T> target = callback;
        if (!done || aborted || target == null) {
            return;
        }
        callback = null;
        final T value = result;
        final int code = failCode;
        final Throwable error = exception;
        MAIN.post(() -> {
            if (error != null) {
                target.onException(error);
            } else if (code != 0) {
                target.onFailed(code);
            } else {
                target.onSuccess(value);
            }
        });
    }
}
