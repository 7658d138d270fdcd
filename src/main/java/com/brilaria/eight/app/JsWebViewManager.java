package com.brilaria.eight.app;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.brilaria.eight.net.okhttp.OkHttpProvider;

/**
 * Runs JavaScript: in a given WebView (evaluate), or in a hidden WebView of the app's own
 * (runScript, e.g. to compute a value with a script). Both run on the main thread.
 */
public class JsWebViewManager {

    private static JsWebViewManager instance;

    private WebView webView;

    public static synchronized JsWebViewManager getInstance() {
        if (instance == null) {
            instance = new JsWebViewManager();
        }
        return instance;
    }

    /** Runs the script ("javascript:..." or plain) in the page of webView. */
    public static void evaluate(final WebView webView, final String script) {
        if (webView == null || script == null) {
            return;
        }
        final String js = script.startsWith("javascript:") ? script.substring("javascript:".length()) : script;
        OkHttpProvider.runOnMain(() -> webView.evaluateJavascript(js, null));
    }

    /** Runs the script in the hidden WebView; the callback gets its result (JSON text). */
    public void runScript(final String script, final ValueCallback<String> callback) {
        OkHttpProvider.runOnMain(() -> {
            if (webView == null) {
                webView = new WebView(MyApplication.getAppContext());
                webView.getSettings().setJavaScriptEnabled(true);
            }
            webView.evaluateJavascript(script, callback);
        });
    }
}
