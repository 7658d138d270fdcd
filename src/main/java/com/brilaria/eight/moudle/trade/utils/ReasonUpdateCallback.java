/*
 * Handles the reply to the reason update request. Success closes the dialog that sent it; failure
 * keeps it open and shows the server's error text as a toast through the application context.
 */
package com.brilaria.eight.moudle.trade.utils;

import android.app.Dialog;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.net.http.HttpCallback;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DialogUtils;

class ReasonUpdateCallback extends HttpCallback<Object> {

    final Dialog dialog;

    ReasonUpdateCallback(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    protected boolean isAutoDismiss() {
        return true;
    }

    @Override
    public void onResponse(HttpResponse<Object> httpResponse) {
        if (httpResponse.isSuccess()) {
            dialog.dismiss();
        } else {
            DialogUtils.showToast(MyApplication.getInstance(), httpResponse.getErrorInfo());
        }
    }
}
