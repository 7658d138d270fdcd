/*
 * Stand-in for com.facebook.internal.FacebookDialogBase from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: show answers the registered callback with what FacebookStandIn was handed (a cancel by default).
 */
package com.facebook.internal;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

public abstract class FacebookDialogBase<CONTENT, RESULT> {

    private final Activity activity;
    private FacebookCallback<RESULT> callback;

    protected FacebookDialogBase(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<RESULT> callback) {
        this.callback = callback;
    }

    protected FacebookCallback<RESULT> getCallback() {
        return callback;
    }

    public boolean canShow(CONTENT content) {
        return content != null;
    }

    public void show(CONTENT content) {
        FacebookCallback<RESULT> target = callback;
        if (target == null) {
            return;
        }
        boolean succeed = answersWithSuccess(content);
        com.facebook.FacebookStandIn.post(() -> {
            if (succeed) {
                target.onSuccess(createResult(content));
            } else {
                target.onCancel();
            }
        });
    }

    protected boolean answersWithSuccess(CONTENT content) {
        return com.facebook.FacebookStandIn.getShareAnswer() && canShow(content);
    }

    protected abstract RESULT createResult(CONTENT content);
}
