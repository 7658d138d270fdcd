/*
 * Hosts a web page inside the app. The static starters pack the caller's choices into intent
 * extras, and onCreate reads them back, sets up the title, back button, trade widget and a
 * right-hand help or share icon, then configures the WebView. It loads the url only when its host
 * matches the host of AppConfig.getBaseUrl(). The page's JsBridge calls arrive off the main
 * thread, so each one only posts a message that handler runs on the main thread. onDestroy clears
 * pending messages before destroying the WebView.
 */
package com.brilaria.eight.moudle.outterapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.moudle.share.WebShareUtils;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.StringUtils;

import app.dialog.WebPageParams;

/**
 * Shows a web page (activity_web; subclasses such as HomeNewsDetailActivity swap the layout in
 * setContentView). Extras: "url", "title", "isGoBack" (back leaves at once instead of stepping
 * through the page history), "showHelpIcon", "hideZoomControls", "hideLeftBack", "entryPage",
 * "isWeipan" (shows the trade widget over the page), "webShareObj" (ShareParams: a share button),
 * "shareUrl". Only a "url" on the app's own server (AppConfig's base address) is loaded.
 * bkfxgo:// links in the page are routed in the app. The page talks to the app through the
 * "inject" bridge (finish, linkTo, share).
 */
public class WebActivity extends BaseActivity {

    /**
     * Found in the layout during onCreate and null before that, which onBackClick and onDestroy
     * check for.
     */
    protected WebView webView;
    protected String url;
    protected String title;
    /**
     * Comes from the "webShareObj" extra. onCreate fills in its share url when it is empty, and
     * the share icon hands this same object to the dialog.
     */
    protected ShareParams shareParams;
    private boolean isGoBack;
    /**
     * Bound to the main looper so that bridge calls, made on another thread, touch the UI on the
     * main thread. Messages that arrive once finishing has begun are dropped.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (isFinishing()) {
                return;
            }
            if (msg.what == MSG_FINISH) {
                finish();
            } else if (msg.what == MSG_LINK) {
                DeepLinkRouter.openUrlOrScheme(WebActivity.this, (String) msg.obj, null);
            } else if (msg.what == MSG_SHARE) {
                WebShareUtils.showShareDialog(WebActivity.this, (ShareParams) msg.obj);
            }
        }
    };
    /**
     * Message codes between JsBridge and handler; each what value selects one branch of
     * handleMessage.
     */
    private static final int MSG_FINISH = 1;
    private static final int MSG_LINK = 2;
    private static final int MSG_SHARE = 3;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startFrom(context, intent);
    }

    /** isGoBack: back closes the page at once. */
    public static void start(Context context, String title, String url, boolean isGoBack) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isGoBack", isGoBack);
        startFrom(context, intent);
    }

    /**
     * Does nothing when params is null or has an empty url. It is the only starter that passes
     * hideLeftBack and hideZoomControls.
     */
    public static void start(Context context, WebPageParams params) {
        if (params == null || StringUtils.isEmpty(params.getUrl())) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", params.getUrl());
        intent.putExtra("title", params.getTitle());
        intent.putExtra("isGoBack", params.isGoBack());
        intent.putExtra("entryPage", params.getEntryPage());
        intent.putExtra("showHelpIcon", params.isShowHelpIcon());
        intent.putExtra("hideLeftBack", params.isHideLeftBack());
        intent.putExtra("hideZoomControls", params.isHideZoomControls());
        startFrom(context, intent);
    }

    /**
     * open, openUrl, startWithUrl and startWithTitle all forward to start(context, title, url) and
     * differ only in name.
     */
    public static void open(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void openUrl(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void startWithUrl(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void startWithTitle(Context context, String title, String url) {
        start(context, title, url);
    }

    public static void openWithTitle(Context context, String title, String url, boolean isGoBack) {
        start(context, title, url, isGoBack);
    }

    public static void openPage(Context context, WebPageParams params) {
        start(context, params);
    }

    /** showHelpIcon: the customer-service icon at the top right. */
    public static void openWeb(Context context, String title, String url, boolean isGoBack, boolean showHelpIcon) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isGoBack", isGoBack);
        intent.putExtra("showHelpIcon", showHelpIcon);
        startFrom(context, intent);
    }

    /** entryPage: WebPageParams.MODE_PRIMARY or MODE_SECONDARY. */
    public static void launch(Context context, String title, String url, int entryPage) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("entryPage", entryPage);
        startFrom(context, intent);
    }

    /**
     * onCreate reads the share object back with getSerializableExtra and a cast to ShareParams.
     * Without it no share icon appears.
     */
    public static void startWithShare(Context context, String title, String url, boolean isGoBack, ShareParams shareParams) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("isGoBack", isGoBack);
        intent.putExtra("webShareObj", shareParams);
        startFrom(context, intent);
    }

    /**
     * Starting an activity from a non-Activity context, such as the application, needs
     * FLAG_ACTIVITY_NEW_TASK or startActivity throws; an Activity context starts the page in its
     * own task.
     */
    private static void startFrom(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any layout used must contain webview1, which initWebView uses without a null check,
        // while the back view and trade widget are optional and null-checked below.
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");
        isGoBack = intent.getBooleanExtra("isGoBack", false);
        shareParams = (ShareParams) intent.getSerializableExtra("webShareObj");

        // With no title extra, setTitle gets "" rather than null, and onReceivedTitle may later
        // replace it with the page's title.
        setTitle(title == null ? "" : title);
        View back = findViewById(R.id.gobackView);
        if (back != null && intent.getBooleanExtra("hideLeftBack", false)) {
            back.setVisibility(View.GONE);
        }
        View tradeWidget = findViewById(R.id.web_trade_widget);
        if (tradeWidget != null) {
            tradeWidget.setVisibility(intent.getBooleanExtra("isWeipan", false) ? View.VISIBLE : View.GONE);
        }
        // The help icon takes precedence: with showHelpIcon set, a share object is still read but
        // no share icon is shown.
        if (intent.getBooleanExtra("showHelpIcon", false)) {
            setRightIconDrawable(getResources().getDrawable(R.drawable.img_me2_help),
                    v -> CustomerServiceHelper.getInstance().openHelp(this));
        } else if (shareParams != null) {
            // The share url falls back from the object's own url to the "shareUrl" extra, then to
            // the page url. For example, with neither set, the loaded page's address is shared.
            if (StringUtils.isEmpty(shareParams.getShareUrl())) {
                shareParams.setShareUrl(StringUtils.isEmpty(intent.getStringExtra("shareUrl")) ? url
                        : intent.getStringExtra("shareUrl"));
            }
            setRightIcon(android.R.drawable.ic_menu_share,
                    v -> WebShareUtils.showShareDialog(this, shareParams));
        }

        webView = findViewById(R.id.webview1);
        initWebView(intent.getBooleanExtra("hideZoomControls", false));
        // An empty url, or one whose host differs from the base address's host, leaves the view
        // blank without any message.
        if (!StringUtils.isEmpty(url) && isTrustedUrl(url)) {
            webView.loadUrl(url);
        }
    }

    /** Whether the address is on the app's own server, the host its pages and the bridge are meant for. */
    private static boolean isTrustedUrl(String link) {
        // Uri.getHost returns null for an address without a host, such as a relative path, and
        // that gives false. If the base url has no host, equalsIgnoreCase(null) is false too, so
        // nothing loads.
        String host = Uri.parse(link).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(AppConfig.getBaseUrl()).getHost());
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void initWebView(boolean hideZoomControls) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Passing false here also turns off pinch zoom. The on-screen zoom buttons are never drawn
        // either way because of the next line.
        settings.setBuiltInZoomControls(!hideZoomControls);
        settings.setDisplayZoomControls(false);
        webView.addJavascriptInterface(new JsBridge(), "inject");
        webView.setWebViewClient(new SslErrorWebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                // Links starting with the app scheme are routed inside the app and kept out of the
                // WebView by returning true. Any other link goes to the parent client's handling.
                if (link != null && link.startsWith(DeepLinkRouter.SCHEME_PRIMARY)) {
                    DeepLinkRouter.openUrlOrScheme(WebActivity.this, link, null);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, link);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A title from the caller wins over the page's own.
                if (StringUtils.isEmpty(title) && pageTitle != null && !pageTitle.startsWith("http")) {
                    setTitle(pageTitle);
                }
            }
        });
    }

    /** Back steps through the page history, unless the caller asked to leave at once. */
    @Override
    protected void onBackClick() {
        // With isGoBack false and history present, back moves one page back; otherwise goBack()
        // leaves the screen.
        if (!isGoBack && webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            goBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the hardware back key so that it follows the same rule as the title bar's back
        // button instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackClick();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        // Drops queued bridge messages first so that none of them runs against a destroyed
        // WebView.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** Called by the page's scripts, on a background thread: the work is handed to the main thread. */
    private class JsBridge {

        @JavascriptInterface
        public void finish() {
            handler.sendEmptyMessage(MSG_FINISH);
        }

        @JavascriptInterface
        public void linkTo(String link) {
            handler.obtainMessage(MSG_LINK, link).sendToTarget();
        }

        @JavascriptInterface
        public void share(int shareType, long id, String src, String title, String desc, String content,
                          String imgUrl, String afC, String afAdset) {
            // The share data is built on the bridge thread, with the long id passed as text. Every
            // share started from a page is tagged ShareType.OTHER.
            ShareParams params = new ShareParams(content, title, desc, imgUrl, 1, "" + id, src, shareType);
            params.setShareEventType(ShareType.OTHER.getType());
            params.setAfC(afC);
            params.setAfAdset(afAdset);
            handler.obtainMessage(MSG_SHARE, params).sendToTarget();
        }
    }
}
