package com.brilaria.eight.moudle.trade;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.util.CollectionUtils;
import com.netease.nim.uikit.common.media.picker.PickImageHelper;
import com.netease.nim.uikit.common.media.picker.PickImgDialogCallback;
import com.netease.nim.uikit.common.media.picker.activity.PickerAlbumPreviewActivity;
import com.netease.nim.uikit.common.media.picker.model.PhotoInfo;
import com.netease.nim.uikit.common.media.picker.model.PickerContract;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.netease.nim.uikit.common.util.media.ImageUtil;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.RechargeObj;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeRechargeTypeAndMoneyData;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.me.gesture.GesturePwdHelper;
import com.brilaria.eight.moudle.me.gesture.GestureLoginEvent;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdLoginAct;
import com.brilaria.eight.moudle.me.gesture.activity.NormalPwdLoginAct;
import com.brilaria.eight.moudle.me.profile.ProfileAct;
import com.brilaria.eight.moudle.me.utils.FileUtils;
import com.brilaria.eight.moudle.trade.activity.ScanBankCardAct;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.FileBase64Util;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.pick.PicturePicker;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RechargeWebAct extends BaseActivity {
    public static final String TAG = "RechargeWebAct";
    /**
     * url is the start address from the intent, reused by isStartOriginPage; callback is a URL
     * prefix whose loading closes the activity.
     */
    String url;
    String callback;

    /**
     * Request code for the bank card scan, matched in onActivityResult to route the recognised
     * text into the page.
     */
    public static final int SCAN_REQUEST_CODE = 0x102;
    /**
     * Prefixes that mark result pages where back may leave without the dialog; null when the
     * starter passed none.
     */
    private List<String> resultUrls;
    private PicturePicker imagePicker;
    /**
     * Path of the most recently chosen image; every path that calls sendImageToPage sets it first,
     * because sendImageToPage reads it.
     */
    private String imagePath;

    /**
     * JavaScript interface methods run on a WebView thread rather than the UI thread, so JsBridge
     * posts messages here and the UI work runs on the thread that created the activity.
     */
    private android.os.Handler handler = new android.os.Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // what 0 comes from JsBridge.openGallery and shows the image source dialog.
                case 0: {
                    //打开选择图片
                    showImagePicker();
                    break;
                }
                // what 100 carries the page's JSON from rechargeReturn; only a parsed response
                // with data returns RESULT_OK with url and callback extras and closes the
                // activity. A null response, missing data or a parse exception leaves the page
                // open, and the exception is only printed.
                case 100: {
                    app.util.DebugLog.error("Log", (String) msg.obj);
                    try {
                        CommonResponse<RechargeObj> response = CommonResponse.fromJson((String) msg.obj, RechargeObj.class);
                        if (response != null && response.getData() != null) {
                            Intent intent = new Intent();
                            intent.putExtra("url", response.getData().getUrl());
                            intent.putExtra("callback", response.getData().getCallback());
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

            }
        }
    };

    /**
     * 打开选择图片
     */
    private void showImagePicker() {
        // Request code 100 ties the dialog's result to the requestCode 100 branch of
        // onActivityResult; choosing a gallery image instead uses the launcher registered in
        // onCreate, whose result arrives in that callback, not in onActivityResult.
        PickImageHelper.pickImageMyStyle(RechargeWebAct.this,
                100,
                new PickImgDialogCallback(true) {

                    @Override
                    protected void onTakePhoto() {
                    }

                    @Override
                    protected void onSelectImg() {
                        if (imagePicker != null) {
                            imagePicker.launchGallery();
                        }
                    }
                }
        );
    }


    /**
     * 从Fragment打开充值网页，站内路由链接直接跳转
     */
    public static void startFromFragment(Fragment fragment, String url, String callback,TradeRechargeTypeAndMoneyData data) {

        if (StringUtils.isEmpty(url) || !url.startsWith("bkfxgo://")) {
            Intent intent = new Intent(fragment.getContext(), RechargeWebAct.class).putExtra("url", url).putExtra("callback", callback);
            // putStringArrayListExtra needs an ArrayList, so the data's list is copied; a null
            // data object or an empty list adds no extra, and isResultPage then always returns
            // false.
            if (data != null && !CollectionUtils.isEmpty(data.getResultUrls())) {
                intent.putStringArrayListExtra("resultUrls", new ArrayList<>(data.getResultUrls()));
            }
            fragment.startActivityForResult(intent, 104);
        } else {
            if (DeepLinkRouter.isProfilePage(fragment.getContext(), url)) {
                Intent intent = DeepLinkRouter.buildSchemeIntent(fragment.getContext(), url);
                ProfileAct.startProfileFromIntent(fragment.getContext(), intent, "rechargePage");
            } else {
                DeepLinkRouter.openUrlOrScheme(fragment.getContext(), url, null);
            }
        }


    }

    /**
     * 从Activity打开充值网页，站内路由链接直接跳转
     */
    public static void startFromActivity(BaseActivity activity, String url, String callback, List<String> resultUrls) {
        // Same routing as startFromFragment, but the result of request 104 is delivered to the
        // activity passed in, and the prefixes come directly as a list.
        if (StringUtils.isEmpty(url) || !url.startsWith("bkfxgo://")) {
            Intent intent = new Intent(activity, RechargeWebAct.class).putExtra("url", url).putExtra("callback", callback);
            if (!CollectionUtils.isEmpty(resultUrls))
                intent.putStringArrayListExtra("resultUrls", new ArrayList<>(resultUrls));
            activity.startActivityForResult(intent, 104);
        } else {
            if (DeepLinkRouter.isProfilePage(activity, url)) {
                Intent intent = DeepLinkRouter.buildSchemeIntent(activity, url);
                ProfileAct.startProfileFromIntent(activity, intent, "rechargePage");
            } else {
                DeepLinkRouter.openUrlOrScheme(activity, url, null);
            }
        }
    }

    protected WebView webView;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the image dialog: a returned photo list sends the first photo to preview
        // with request 101 before upload, while a bare file_path extra is uploaded at once;
        // RESULT_OK with neither does nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            List<PhotoInfo> resultPhotos = PickerContract.getPhotos(data);
            String filePath = data.getStringExtra("file_path");
            if (resultPhotos != null && resultPhotos.size() > 0) {
                imagePath = resultPhotos.get(0).getAbsolutePath();
                openAlbumPreview(resultPhotos);
            } else if (!StringUtil.isEmpty(filePath)) {
                imagePath = filePath;
                sendImageToPage();
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            sendImageToPage();

        } else if (resultCode == Activity.RESULT_OK && requestCode == SCAN_REQUEST_CODE) {
            //获取银行卡识别结果
            String result = String.valueOf(data.getCharArrayExtra("result"));
            // The scanner returns a char array extra; String.valueOf(char[]) joins its characters
            // into the text passed to the page.
            app.util.DebugLog.error(TAG, "识别结果" + result);
            //调用网页的js
            webView.loadUrl("javascript:onScanSuccess('" + result + "')");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_recharge_web);
        // Extras written by startFromFragment or startFromActivity; resultUrls stays null when no
        // prefixes were passed.
        url = getIntent().getStringExtra("url");
        callback = getIntent().getStringExtra("callback");
        resultUrls = getIntent().getStringArrayListExtra("resultUrls");
        webView = (WebView) findViewById(R.id.wv);
        // LOAD_NO_CACHE makes every load fetch from the network, so each visit gets the current
        // payment pages.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setSupportMultipleWindows(true);//允许多窗口
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Exposes JsBridge to page scripts as the global object inject, for example
        // inject.rechargeReturn(json).
        webView.addJavascriptInterface(new JsBridge(), "inject");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every page load: the stylesheet is added again to each new document,
                // and the loading dialog shown in onPageStarted is dismissed.
                injectStylesheet();
                dismissLoading();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The default request-based implementation hands off to the String overload below,
                // so the routing rules there also apply when this variant is called.
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoadingDialog(getString(R.string.s19_3));// 加载中
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Reaching the callback prefix means the flow has returned, so the activity closes
                // without loading it; a blank callback disables this check.
                if (!StringUtils.isBlank(callback) && url.startsWith(callback)) {
                    finish();
                    return true;
                }
                // Dashes are removed before dialing, e.g. "tel:400-123-4567" becomes a dial
                // request for "4001234567"; ACTION_DIAL only fills the dialer and places no call.
                if (url.trim().startsWith("tel:")) {
                    //电话单独处理
                    String tel = url.replace("tel:", "");
                    try {
                        tel = StringUtils.replace(tel, "-", "");
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.startsWith("bkfxgo://")) {
                    //站内路由
                    try {
                        Intent intent = DeepLinkRouter.buildSchemeIntent(RechargeWebAct.this, url);
                        if (intent == null)
                            return true;
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        showToastText("您还没有安装微信");
                    }
                    return true;
                } else if (url.contains("scheme=alipays") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // 在api>=23的情况下，如果是alipays协议则直接打开本地支付宝
                    app.util.DebugLog.error(TAG, "scheme=alipays");
                    openExternalUrl(url);
                    return true;
                } else if (url.startsWith("intent://")) {
                    app.util.DebugLog.error(TAG, "intent://");
                    openExternalUrl(url);
                    return true;
                } else {
                    // Every other URL gets default handling, so the WebView loads it itself.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // The page's title replaces the activity title each time the page reports one.
                setTitle(title);
            }
        });
        webView.setDownloadListener(new DownloadListener() {

            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype, long contentLength) {
                // 下载链接交给外部应用打开
                Uri uri = Uri.parse(url);

                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        webView.loadUrl(url);

        /**
         * 记录入金页入口
         */
        EventTracker.logAnalyticsEvent(getApplicationContext(), "deposit_h5");
        /**
         * facebook事件追踪
         */
        EventTracker.logFacebookEvent(getApplicationContext(),"fb_mobile_add_to_cart");

        /**
         * AppsFlyer事件追踪
         */
        EventTracker.logAppsFlyerEvent(getApplicationContext(),"af_add_to_cart");

        /**
         * 事件通讯
         */
        EventBus.getDefault().register(this);


        // A picked Uri is turned into a file path; a null Uri or an empty path is ignored,
        // otherwise the file is sent to the page.
        imagePicker = new PicturePicker();
        imagePicker.registerPickLauncher(this, new ActivityResultCallback<Uri>() {
            @Override
            public void onActivityResult(Uri result) {
                if (result != null) {
                    String path = FileUtils.getPathFromUri(RechargeWebAct.this, result);
                    app.util.DebugLog.debug("Log", "文件选择路径：" + path);
                    //处理选择的文档
                    if (!StringUtil.isEmpty(path)) {
                        imagePath = path;
                        sendImageToPage();
                    }
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 取消事件通讯
         */
        EventBus.getDefault().unregister(this);
    }

    //token 认证获得通知
    public void onEventMainThread(GestureLoginEvent event) {
        // The token reaches the page only when the current page shares the start URL's host and
        // scheme; JSONObject.quote escapes it and wraps it in double quotes, so it lands in the
        // JavaScript call as a string literal.
        String token = event.getToken();
        if (!StringUtils.isBlank(token) && isStartOriginPage()) {
            webView.loadUrl("javascript:onLoginSuccess(" + org.json.JSONObject.quote(token) + ")");
        }
    }

    /**
     * Compares only host and scheme, both case-insensitively, and ignores path, query and port:
     * the same host in different case with different paths matches, but the same host over http
     * and over https does not; a null start URL or current URL gives false.
     */
    private boolean isStartOriginPage() {
        String curUrl = webView.getUrl();
        if (url == null || curUrl == null) return false;
        Uri start = Uri.parse(url);
        Uri page = Uri.parse(curUrl);
        return start.getHost() != null && start.getHost().equalsIgnoreCase(page.getHost())
                && start.getScheme() != null && start.getScheme().equalsIgnoreCase(page.getScheme());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here: on a result page it leaves through the base back
        // handling, elsewhere it shows the leave dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isResultPage())
                super.onBackClick();
            else
                showLeaveDialog();
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onBackClick() {
        // The title-bar back follows the same rule as the back key.
        if (isResultPage())
            super.onBackClick();
        else
            showLeaveDialog();
    }

    /**
     * A page counts as a result page when its URL starts with any configured prefix; an empty or
     * null prefix list or an empty current URL gives false.
     */
    public boolean isResultPage() {
        String curUrl = webView.getUrl();
        app.util.DebugLog.debug(TAG, "当前网页的url:" + curUrl);
        if (!CollectionUtils.isEmpty(resultUrls) && StringUtils.isNotEmpty(curUrl))
            for (String url : resultUrls) {
                if (curUrl.startsWith(url))
                    return true;
            }
        return false;
    }

    public void injectStylesheet() {
        String url = AppConfig.rechargeCssUrl;
        // Builds a javascript: URL that appends a stylesheet link to the document head, with href
        // taken from AppConfig.rechargeCssUrl.
        url = "javascript:var d=document;var s=d.createElement('link');s.setAttribute('rel', 'stylesheet');s.setAttribute('href', '" + url + "');d.head.appendChild(s);";
        webView.loadUrl(url);

    }

    /**
     * Page-callable methods exposed as inject; each runs on a WebView thread, so the ones that
     * touch the UI go through handler.
     */
    private class JsBridge {
        @android.webkit.JavascriptInterface
        public void rechargeReturn(String response) {
            // Hands the page's JSON to the main thread as message 100, where it may set the
            // activity result and finish.
            Message msg = Message.obtain();
            msg.what = 100;
            msg.obj = response;
            handler.sendMessage(msg);
        }

        @android.webkit.JavascriptInterface
        public void openSystemBrowser(String url) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        }

        /**
         * 此函数名为固定
         */
        @android.webkit.JavascriptInterface
        public void verifyPwd() {
            //提交验证
            UserInfo user = new UserInfoDao(RechargeWebAct.this).getUser();
            // Gesture login is used only when the feature is enabled and this user has a gesture
            // password; otherwise normal password login starts, and either result comes back as a
            // GestureLoginEvent.
            if (GesturePwdHelper.isGestureEnabledForUser(RechargeWebAct.this)
                    && GesturePwdHelper.isUseGesturePwd(RechargeWebAct.this, user.getUserId())) {//设置了手势密码
                GesturePwdLoginAct.start(RechargeWebAct.this, "");
            } else {
                //普通密码认证
                NormalPwdLoginAct.start(RechargeWebAct.this, "");
            }
        }

        /**
         * 此函数名为固定
         */
        @android.webkit.JavascriptInterface
        public void openGallery() {
            // Posts message 0 so the picker dialog is shown on the main thread.
            Message msg = Message.obtain();
            msg.what = 0;
            handler.sendMessage(msg);
        }

        /**
         * 此函数名为固定
         */
        @android.webkit.JavascriptInterface
        public void doScanBankCard() {
            /**
             * 扫描银行卡
             */
            ScanBankCardAct.Companion.startForResult(RechargeWebAct.this, SCAN_REQUEST_CODE);
        }
    }

    /**
     * 显示离开弹窗
     */
    public void showLeaveDialog() {
        // Confirming only logs an event and keeps the user on the page; cancelling logs a
        // different event and closes the activity.
        Dialog dialog = DialogUtils.createMsgConfigDialog(this, "", false,
                getString(R.string.s10_165),
                getString(R.string.s10_166),
                getString(R.string.s10_167), new DialogUtils.DialogResultCallback() {
                    @Override
                    public void onConfirm(Object data) {
                        EventTracker.logAnalyticsEvent(getApplicationContext(), "continue_to_pay_dialog_psp");
                    }

                    @Override
                    public void onCancel() {
                        //直接退出
                        EventTracker.logAnalyticsEvent(getApplicationContext(), "leave_dialog_psp");
                        finish();

                    }
                });
        // The dialog is shown only when DialogUtils returns one.
        if (dialog != null)
            dialog.show();
    }

    /**
     * 预览所选图片
     */
    public void openAlbumPreview(List<PhotoInfo> resultPhotos) {
        // The same list is passed as both the full and the selected photos, so the preview opens
        // with all of them selected; its confirmation returns with request 101.
        Intent intent = PickerContract.makePreviewDataIntent(resultPhotos, resultPhotos);
        intent.setClass(this, PickerAlbumPreviewActivity.class);
        startActivityForResult(intent, 101);
    }

    /**
     * 解析intent链接并打开第三方应用
     *
     * @param intentStr intent链接
     */
    private void openExternalUrl(String intentStr) {
        try {
            // Parses the link as an intent URI, then adds the BROWSABLE category and clears any
            // component and selector, so the intent resolves only to an activity that accepts
            // browsable links rather than a target named in the link.
            Intent intent = Intent.parseUri(intentStr,
                    Intent.URI_INTENT_SCHEME);
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.setComponent(null);
            intent.setSelector(null);
            startActivity(intent);
            // After a successful launch the loader is hidden, the page closes and success is
            // posted; a parse or launch exception skips all three, and the page stays open.
            dismissLoading();
            finish();
            //发送支付完成或进入支付界面通知
            EventBus.getDefault().post(new RechargeResultEvent(true));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 压缩所选图片，以base64发送给网页
     */
    private void sendImageToPage() {
        // The image is scaled into a new file first; a null result sends nothing, otherwise its
        // Base64 text is placed inside single quotes in a handleImg call.
        File file = new File(imagePath);
        File resizeFile = ImageUtil.getScaledImageFileWithMD5(RechargeWebAct.this, file, FileUtil.getExtensionName(file.getAbsolutePath()));
        if (resizeFile == null) {
            return;
        }
        String resizeImgFilePath = resizeFile.getAbsolutePath();
        if (resizeImgFilePath != null) {
            String imageBase64 = FileBase64Util.toBase64(resizeImgFilePath);
            if (imageBase64 != null) {
                webView.loadUrl("javascript:handleImg('" + imageBase64 + "')");
            }
        }


    }
}
