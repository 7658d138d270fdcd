/*
 * Shows the created trade's description with a button that opens a bottom sheet of three share
 * choices: Facebook, Messenger and copy link. Each choice logs an analytics event, then uses the
 * cached TradeShareObj if one is held; otherwise it requests it from the server and runs the same
 * choice when the response arrives. A response with data is stored in tradeShareObj, so later
 * choices in this activity skip the request. initView must run before any click, because
 * tradeCreateObj and name are lateinit fields read by the click handlers.
 */
package com.brilaria.eight.moudle.trade.activity

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.binding.ActTradeCreateShowmaskBinding
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.entity.trade.TradeCreateObj
import com.brilaria.eight.entity.trade.TradeShareObj
import com.brilaria.eight.moudle.share.WebShareUtils
import com.brilaria.eight.moudle.trade.utils.beforeShare2FB
import com.brilaria.eight.moudle.trade.utils.doShareMessenger
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils

class TradeCreateShowMaskAct : BaseActivity() {

    companion object {
        /**
         * Codes passed to shareByFacebookCreate and matched in its when block after the request
         * returns; any other value stores the data but runs no share action.
         */
        const val OPTION_TYPE_SHAREFB = 1
        const val OPTION_TYPE_SHAREMESSENGER = 2
        const val OPTION_TYPE_COPYLINK = 3

        /**
         * The extra keys here must match the ones initView reads back, and tradeCreateObj is later
         * read with getSerializableExtra.
         */
        fun startAct(context: Context, tradeCreateObj: TradeCreateObj, name: String) {
            var intent = Intent(context, TradeCreateShowMaskAct::class.java)
            intent.putExtra("tradeCreateObj", tradeCreateObj)
            intent.putExtra("productName", name)
            context.startActivity(intent)
        }
    }

    lateinit var tradeCreateObj: TradeCreateObj
    lateinit var name: String
    /**
     * Null until a response with data arrives; from then on all three options reuse it without
     * another request.
     */
    internal var tradeShareObj: TradeShareObj? = null

    // Loads the share data for the order, then runs the chosen share option
    private fun shareByFacebookCreate(activity: Activity, orderID: String, name: String, optionType: Int) {
        var map = HashMap<String, String>()
        map["orderId"] = orderID
        map["shareOrderType"] = "1"
        HttpClient.request(
            "/user/activity/facebook/share/show", map,
            object : HttpCallback<TradeShareObj>() {
                override fun onResponse(response: HttpResponse<TradeShareObj>?) {
                    var data = response?.data
                    // A null response or null data stores nothing and runs no share, so the click
                    // ends silently apart from the loading indicator.
                    if (data != null) {
                        // Assigned before the dispatch because copyLink reads this field rather
                        // than taking the data as an argument.
                        this@TradeCreateShowMaskAct.tradeShareObj = data
                        when (optionType) {
                            OPTION_TYPE_SHAREFB -> {
                                beforeShare2FB(activity, data, name)
                            }
                            OPTION_TYPE_SHAREMESSENGER -> {
                                doShareMessenger(activity, data, name)
                            }
                            OPTION_TYPE_COPYLINK -> {
                                copyLink()
                            }
                        }
                    }
                }

                override fun shouldShowLoading(): Boolean {
                    return true
                }
            })
    }

    private fun showShareDialog(activity: BaseActivity?) {
        // A dialog is only built for a live activity, since showing one on a finishing activity
        // can fail.
        if (activity != null && !activity.isFinishing) {
            val mDialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
            mDialog.setContentView(R.layout.dialog_webshare)
            val window = mDialog.window
            val layoutParams = window!!.attributes
            // Full screen width with content height, combined with bottom gravity below, makes the
            // dialog a bottom sheet.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

            //设置一下属性
            window.setGravity(Gravity.BOTTOM) //位置
            window.setWindowAnimations(R.style.dialog_trade_ani)


            // The non-null assertions assume dialog_webshare contains all four ids; a missing one
            // throws NullPointerException when the sheet opens.
            val lineShareFB = mDialog.findViewById<View>(R.id.line_sharefb)!!
            val lineShareMessenger = mDialog.findViewById<View>(R.id.line_sharemessenger)!!
            val lineShareCopy = mDialog.findViewById<View>(R.id.line_sharecopy)!!
            val btnShareCancle = mDialog.findViewById<View>(R.id.btn_sharecancle)!!

            lineShareFB.setOnClickListener {
                EventTracker.logAnalyticsEvent(this, "facebook_mark_position")
                // Copied to a local val so the null check and the call use the same value.
                val data = tradeShareObj
                if (data != null) {

                    beforeShare2FB(activity, data, name)
                } else {
                    shareByFacebookCreate(
                        this,
                        tradeCreateObj.orderId,
                        name, OPTION_TYPE_SHAREFB
                    )
                }
                // The sheet closes right after the share or request starts, so the loading shown
                // by shareByFacebookCreate appears with the sheet already gone.
                mDialog.dismiss()
            }
            lineShareMessenger.setOnClickListener {
                EventTracker.logAnalyticsEvent(this, "messager_mark_position")
                val data = tradeShareObj
                if (data != null) {
                    doShareMessenger(activity, data, name)
                } else {
                    shareByFacebookCreate(
                        this,
                        tradeCreateObj.orderId,
                        name, OPTION_TYPE_SHAREMESSENGER
                    )
                }
                mDialog.dismiss()
            }
            btnShareCancle.setOnClickListener {
                mDialog.dismiss()

            }
            lineShareCopy.setOnClickListener {
                EventTracker.logAnalyticsEvent(this, "copy_mark_position    ")
                if (tradeShareObj != null) {
                    copyLink()
                } else {
                    shareByFacebookCreate(
                        this,
                        tradeCreateObj.orderId,
                        name, OPTION_TYPE_COPYLINK
                    )
                }
                mDialog.dismiss()

            }
            mDialog.show()
        }
    }

    /**
     * With tradeShareObj still null, a null share URL is passed to appendTrackingParams; the click
     * handlers only call this once data is present.
     */
    private fun copyLink() {
        var shareUrl = WebShareUtils.appendTrackingParams(
            tradeShareObj?.shareUrl,
            "openorder",
            "copylink",
            name
        )
        var clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is null; only the URL text is copied.
        var clipData = ClipData.newPlainText(null, shareUrl)
        clipboardManager.setPrimaryClip(clipData)

        showToastText(getString(R.string.s34_31))
    }

    var binding: ActTradeCreateShowmaskBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActTradeCreateShowmaskBinding.inflate(layoutInflater)
        setContentViewWrapped(binding?.root, true)
        initView()
    }

    fun initView() {
        // The cast is non-nullable, so a missing or wrongly typed extra throws here and the screen
        // fails to open.
        tradeCreateObj = intent.getSerializableExtra("tradeCreateObj") as TradeCreateObj
        name = StringUtils.NVL(intent.getStringExtra("productName"), "")
        setTitle(getString(R.string.s6_163))

        binding?.textDesc?.setText(tradeCreateObj.desc)
        // The share sheet is rebuilt on every tap rather than kept between taps.
        binding?.btnMark?.setOnClickListener {

            EventTracker.logAnalyticsEvent(this, "mark_daily_open_position")

            showShareDialog(this)
        }
    }
}
