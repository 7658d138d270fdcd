package com.brilaria.eight.net.okhttp;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponseBase;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * What the okhttp callbacks of the app share: the activity they are bound to (its loading dialog is
 * closed when the answer comes), reading the body and handing the result to the main thread.
 * Subclasses turn the body into their own result in deliver.
 */
abstract class ResponseDispatcher implements Callback {

    private WeakReference<BaseActivity> activityRef;

    ResponseDispatcher() {
    }

    ResponseDispatcher(BaseActivity activity) {
        bindActivity(activity);
    }

    public void bindActivity(BaseActivity activity) {
        activityRef = activity == null ? null : new WeakReference<>(activity);
    }

    /** The bound activity; null when none was bound or it is gone. */
    protected BaseActivity boundActivity() {
        return activityRef == null ? null : activityRef.get();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        final String code = OkHttpProvider.errorCode(e);
        final String msg = e.getMessage();
        OkHttpProvider.runOnMain(() -> {
            closeLoading();
            onFailure(code, msg);
        });
    }

    @Override
    public void onResponse(Call call, Response response) {
        final String body;
        try {
            body = OkHttpProvider.readBody(response);
        } catch (IOException e) {
            onFailure(call, e);
            return;
        }
        OkHttpProvider.runOnMain(() -> {
            closeLoading();
            deliver(body);
        });
    }

    private void closeLoading() {
        BaseActivity activity = boundActivity();
        if (activity != null) {
            activity.dismissLoading();
        }
    }

    /** Called on the main thread with the body of a 2xx answer. */
    abstract void deliver(String body);

    /** Hands a failed envelope to onFailure with its code and message. */
    void deliverFailure(CommonResponseBase envelope) {
        if (envelope == null) {
            onFailure(OkHttpProvider.CODE_NETWORK, null);
        } else {
            onFailure(envelope.getErrorCode(), envelope.getErrorInfo());
        }
    }

    /**
     * A failure: the backend answered success=false, or no answer came (connection, timeout,
     * other HTTP status, unreadable body). Implementors override one of the failure methods:
     * onFailure passes it on to onError, onError to onFail, onFail to onFailed, so the one
     * overridden gets every failure.
     */
    public void onFailure(String code, String msg) {
        onError(code, msg);
    }

    public void onError(String code, String msg) {
        onFail(code, msg);
    }

    public void onFail(String code, String msg) {
        onFailed(code, msg);
    }

    public void onFailed(String code, String msg) {
    }
}
