/*
 * Stand-in for com.netease.nimlib.net.transfer.upload.UploadCallback from the NetEase NIM SDK internals that the
 * in-tree com.netease.nimlib.qchat sources build on (not served; an in-process replacement, no network): the
 * callback of an upload.
 */
package com.netease.nimlib.net.transfer.upload;

public interface UploadCallback<T> {

    void onProgress(T requestCallback, long current, long total);

    void onSuccess(T requestCallback, String url);

    void onFailure(T requestCallback, int errorCode, String errorMessage);

    void onCancel(T requestCallback);
}
