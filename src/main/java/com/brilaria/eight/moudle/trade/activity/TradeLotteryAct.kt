/*
 * Hosts a WebView that loads the lottery page URL passed in by startAct and lets that page call
 * back into the app. Links with the app's custom scheme prefix go to DeepLinkRouter, and a loading
 * dialog follows page progress. Page script calls JsBridge off the main thread, so finish and
 * showWebDialog post messages to WithoutLeakHandler, which closes the activity or shows a
 * WebDialogFragment on the main thread.
 */
package com.brilaria.eight.moudle.trade.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import app.util.DebugLog
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.CustomerServiceHelper
import com.brilaria.eight.moudle.friends.WebDialogFragment
import com.brilaria.eight.moudle.share.ShareParams
import com.brilaria.eight.moudle.share.ShareType
import com.brilaria.eight.moudle.share.WebShareUtils
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.StringUtils
import java.lang.ref.WeakReference

class TradeLotteryAct : BaseActivity() {

    /**
     * Assigned only at the end of onCreate, after loading has started; if it is still null,
     * showWebDialog drops its message.
     */
    private var handler: Handler? = null;

    lateinit var lotteryUrl: String

    companion object {

        const val TAG = "TradeLotteryAct"

        fun startAct(context: Context, lotteryUrl: String) {
            val intent = Intent(context, TradeLotteryAct::class.java)
            intent.putExtra("lotteryUrl", lotteryUrl)
            context.startActivity(intent)
        }

    }

    /**
     * Loads url as the last step, so the script bridge, the URL handling and the progress listener
     * are all in place before the first callbacks arrive.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSetting(webView: WebView, url: String) {
        webView.webChromeClient = WebChromeClient()
        webView.settings.apply {
            useWideViewPort = true
            builtInZoomControls = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
        }

        // Page script reaches JsBridge as the global object "inject"; only methods marked
        // @JavascriptInterface are visible to it.
        webView.addJavascriptInterface(JsBridge(), "inject")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            // Returning true stops the WebView from loading the URL itself; any other URL gets the
            // default handling.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                DebugLog.error(TAG, "== url =" + url)
                if (url!!.startsWith("bkfxgo://") || url.startsWith("bkfxgo://") || url.startsWith("bkfxgo://")) {
                    DeepLinkRouter.openUrlOrScheme(this@TradeLotteryAct, url, null)
                    return true
                } else {
                    return super.shouldOverrideUrlLoading(view, url)
                }
            }
        }

        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Example: at progress 40, with no dialog showing and isToShowDlg true, the dialog
                // opens; at 100 it is dismissed.
                if (newProgress < 100 && !isLoadingShowing() && isToShowDlg == true) {
                    showLoadingDialog(getString(R.string.s19_3))

                    loadingDialog?.setOnDismissListener {
                        // 用户手动关闭了dialog后，将不再显示
                        isToShowDlg = false
                    }
                }
                if (newProgress == 100) {
                    dismissLoading()
                }
            }
        }

        webView.loadUrl(url)
    }

    fun initView() {
        setTitle("")
        setBackIcon(ContextCompat.getDrawable(this, R.drawable.nav_bar_close))

        setRightIconDrawable(resources.getDrawable(R.drawable.img_me2_help)) {
            // 点击事件
            CustomerServiceHelper.getInstance().openHelp(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentViewWithBarRoot(R.layout.act_trade_lottery, true)
        initView()

        // Uses the same "lotteryUrl" key that startAct writes; the lateinit field must be set here
        // before initWebViewSetting reads it.
        this.lotteryUrl = StringUtils.NVL(this.intent.getStringExtra("lotteryUrl"), "")

        DebugLog.error(TAG, "onCreate lotteryUrls = "+ lotteryUrl);

        val wv15 = findViewById<WebView>(R.id.wv_trade_lottery)!!
        this.initWebViewSetting(wv15, this.lotteryUrl);

        // Handler() binds to the looper of the thread that creates it, which is the main thread
        // here, so bridge messages are handled on the UI thread.
        handler = WithoutLeakHandler(this)
    }

    var isToShowDlg: Boolean = true;

    override fun onDestroy() {
        // Clears all pending bridge messages so that no dialog or finish runs after the activity
        // is destroyed.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private val IS_CANSHARE = 1
    /**
     * WebView calls these methods on a background thread, not the UI thread, which is why finish
     * and showWebDialog pass their work to handler.
     */
    private inner class JsBridge {

        @JavascriptInterface
        fun finish() {
            val msg = Message.obtain()
            msg.what = MSG_TYPE_FINISH
            handler!!.sendMessage(msg)
        }

        @JavascriptInterface
        fun share(shareType: Int, id: Long, src: String?, title: String?, desc: String?, content: String?, imgUrl: String?, afC: String?, afAdset: String?) {

            DebugLog.error(TAG, "TradeLotteryAct share share!!!")

            // 弹出分享dialog
            WebShareUtils.showShareDialog(this@TradeLotteryAct, ShareParams(content, title, desc, imgUrl, IS_CANSHARE, "" + id, src, shareType).apply {
                // Every page share is tagged ShareType.OTHER, and the page's afC and afAdset
                // values are copied onto the params.
                shareEventType = ShareType.OTHER.type
                this.afC = afC
                this.afAdset = afAdset
            })

        }

        /**
         * 显示有弹窗的页面
         */
        @JavascriptInterface
        fun showWebDialog(termsUrl: String) {

            val msg = Message.obtain()
            // Code 0 carries the dialog URL in obj; handleMessage casts it back to String for this
            // code.
            msg.what = 0
            msg.obj = termsUrl
            handler?.sendMessage(msg)

        }
    }

    private var MSG_TYPE_FINISH = 3
    /**
     * 用弱引用持有Activity，避免Handler造成内存泄漏
     */
    private inner class WithoutLeakHandler(activity: Activity) : Handler() {

        /**
         * The weak reference is checked first, and once it is cleared every incoming message is
         * ignored.
         */
        private val mActivity: WeakReference<Activity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mActivity.get() == null) {
                return
            }

            when (msg.what) {
                0 -> {
                    val wDlg = WebDialogFragment(msg.obj as String, true)
                    wDlg.show(supportFragmentManager.beginTransaction(), "tradeLottery")
                }

                MSG_TYPE_FINISH -> {
                    DebugLog.error(TAG, "TradeLotteryAct finish finish !!!")
                    finish()
                }

                else -> return
            }
        }

    }


}
