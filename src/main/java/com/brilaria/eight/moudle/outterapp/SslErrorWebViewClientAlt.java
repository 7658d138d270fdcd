/*
 * Lambda version of the SSL error client. It shows the same DialogUtils dialog with the same three
 * strings and the true flag, and both callbacks cancel the SslErrorHandler, so the load never
 * proceeds through this handler.
 */
package com.brilaria.eight.moudle.outterapp;

import android.app.Activity;
import android.net.http.SslError;
import android.os.Message;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.DialogUtils;

public abstract class SslErrorWebViewClientAlt extends WebViewClient {

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        try {
            // Requires an Activity context; any exception here is printed and leaves the handler
            // untouched.
            DialogUtils.createLoginConfirmDialog((Activity) view.getContext(),
                    view.getContext().getString(R.string.s19_70),
                    view.getContext().getString(R.string.s29_56),
                    view.getContext().getString(R.string.s29_55), true,
                    msg -> {
                        // The first callback cancels the pending SSL request.
                        handler.cancel();
                        return false;
                    },
                    msg -> {
                        // The second callback cancels as well, so both outcomes stop the load.
                        handler.cancel();
                        return false;
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
