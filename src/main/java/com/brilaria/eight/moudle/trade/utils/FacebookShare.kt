/*
 * Shares a closed trade to Facebook. A dialog shown after closing offers the share, and the server
 * supplies the link and quote. A consent dialog, shown only for users in listed countries, runs
 * once per user or guest. Then the Facebook share dialog opens, and a successful share is reported
 * to the server, whose reply is shown in a success dialog. The top-level shareCallManager holds
 * the CallbackManager of the share in progress, and every result path sets it back to null. The
 * user's country comes from the startup config when it is there; otherwise it is looked up over
 * the network and cached into that config.
 */
package com.brilaria.eight.moudle.trade.utils

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.ConfigManager
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.IpApiObj
import com.brilaria.eight.entity.trade.TradeOrder
import com.brilaria.eight.entity.trade.TradeShareObj
import com.brilaria.eight.moudle.share.ShareOrderType
import com.brilaria.eight.moudle.share.WebShareUtils
import com.brilaria.eight.net.HttpClientHelper
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.net.okhttp.IpInfoCallback
import com.brilaria.eight.tools.ActivityUtils
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.SpanStyleTagHandler
import com.brilaria.eight.tools.StringUtils
import app.util.DebugLog
import app.util.PrefsUtil

/**
 * CallbackManager of the open Facebook share. Each new share replaces it, and success, cancel or
 * error set it back to null.
 */
var shareCallManager: CallbackManager? = null
/** The share screen's pending result callback; a finished share clears it. */
var shareCallback: Handler.Callback? = null
/**
 * Preference key for the one-time share consent. A logged-in user's ID is prefixed, e.g. ID 42
 * gives "42confirmShare2FB", so each account and the guest state keep separate flags.
 */
val CONFIRMSHARE2FB_KEY = "confirmShare2FB"

/**
 * 平仓成功后如果是亏损显示弹窗，大于或等于0显示弹窗
 */
fun showShareDlg(activity: Activity, orderId: String, profitLoss: String, creditAmount: String?, message: String, name: String) {
    // With no amount there is nothing to colour or classify, so no dialog is shown.
    if (StringUtils.isEmpty(profitLoss)) {
        return
    }

    // The sign is read from the text only: any minus character marks a loss, so "0" and "+3" both
    // count as profit.
    val isLoss = profitLoss.contains("-")

    val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
    dialog.setContentView(R.layout.trade_dlg_close_share)
    val window = dialog.window
    DialogUtils.fitDialogWidth(window)
    val title = dialog.findViewById<TextView>(R.id.tv_title)
    val content = dialog.findViewById<TextView>(R.id.tv_content)
    val btnShare = dialog.findViewById<LinearLayout>(R.id.ll_share)
    val later = dialog.findViewById<TextView>(R.id.tv_cancel)


    //亏损或盈利的颜色
    val profit = profitLoss.replace("-", "")
    val titleString: String
    val color: Int
    if (isLoss){
        titleString = activity.getString(R.string.s6_151, profit)
        color = activity.resources.getColor(R.color.trade_down)
    }else{
        titleString = activity.getString(R.string.s6_155, profit)
        color = activity.resources.getColor(R.color.trade_up)
    }
    val spanStr = SpannableString(titleString)
    val indexOfRed = titleString.indexOf(profit)
    // Colouring starts two characters before the amount so the symbol ahead of it is painted too.
    // E.g. amount "12.50" found at index 10 colours indexes 8 to 14 (end exclusive). If the amount
    // is missing or starts at index 0 or 1, the title stays uncoloured; indexOf uses the first
    // match only.
    if (indexOfRed != -1 && indexOfRed - 2 >= 0) {
        spanStr.setSpan(ForegroundColorSpan(color), indexOfRed - 2, indexOfRed + profit.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    title?.text = spanStr


    if (!StringUtils.isBlank(message)) {
        content?.text = message
    } else {
        // Hides the body rather than showing an empty block.
        content?.visibility = View.GONE
    }

    btnShare?.setOnClickListener { v: View ->
        EventTracker.logAnalyticsEvent(v.context, if (isLoss) "share_to_facebook_loss" else "share_to_facebook_profit")
        // Goes through the server-backed overload, which fetches the share link and quote before
        // opening Facebook.
        shareByFacebook(activity, orderId, name)
        dialog.dismiss()
    }
    later?.setOnClickListener { v: View ->
        EventTracker.logAnalyticsEvent(v.context, if (isLoss) "later_loss" else "later_profit")
        dialog.dismiss()
    }

    // Back presses and outside taps cannot close it; only the two buttons do, and each logs its
    // own event first.
    dialog.setCancelable(false)
    dialog.show()
}

/**
 * 分享到facebook
 * @param activity
 * @param order  下单数据
 */
fun shareByFacebook(activity: Activity, order: TradeOrder) {
    // A finishing or destroyed activity cannot host the share dialog, so the share ends here.
    if (!ActivityUtils.isActivityValid(activity)) {
        return
    }

    //分享地址
    val url = ConfigManager.getInstance().startupConfig?.mobileWebUrl
    if (StringUtils.isEmpty(url)) {
        return
    }
    var shareQuote = ""  //分享内容
    val profitLoss = order.profitLoss
    // A null amount falls into the loss wording, as does any value with a minus sign.
    if (profitLoss != null && !profitLoss.contains("-")) {
        shareQuote += activity.getString(R.string.s6_141, profitLoss) + "\n"
    } else {
        shareQuote += activity.getString(R.string.s6_154) + "\n"
    }
    // Type "1" picks one description and every other type the other. Both take product name, order
    // number, open price and close price, in that order.
    val resId = if ("1" == order.type) R.string.s6_142 else R.string.s6_143 //盈利或者亏损的内容描述
    shareQuote += activity.getString(resId, order.productName, order.orderNumber, order.createPrice, order.closePrice)
    val content = ShareLinkContent.Builder()
        .setContentUrl(Uri.parse(url))
        .setShareHashtag(ShareHashtag.Builder().setHashtag(activity.getString(R.string.s6_144)).build())
        .setContentTitle(activity.getString(R.string.s6_145))
        .setContentDescription(activity.getString(R.string.s6_146))
        .setQuote(shareQuote)
        .build()
    val shareDialog = ShareDialog(activity)
    // A fresh CallbackManager for each share, published in shareCallManager so code outside this
    // function can reach the pending share.
    val callbackManager = CallbackManager.Factory.create()
    shareCallManager = callbackManager
    shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result?) {
            DebugLog.error("FacebookShare", "share success")
            shareCallManager = null
            // The server's response text becomes the credit line of the success dialog.
            shareSuccess(order.orderId.toString())
        }

        override fun onCancel() {
            DebugLog.error("FacebookShare", "share cancel")
            shareCallManager = null
        }

        override fun onError(error: FacebookException?) {
            DebugLog.error("FacebookShare", error?.message ?: "share Exception")
            shareCallManager = null
        }
    })
    shareDialog.show(content)
}

/**
 * 获取分享信息后分享到facebook
 */
fun shareByFacebook(activity: Activity, orderId: String, name: String){
    // Share type "2" is a literal here, whereas shareSuccess takes its type from
    // ShareOrderType.CLOSEORDER.
    var map = mapOf("orderId" to orderId, "shareOrderType" to "2")

    HttpClient.request("/user/activity/facebook/share/show",
        map,
        object : HttpCallback<TradeShareObj>() {
            override fun showLoading(): Boolean {
                return true
            }

            override fun onSuccess(d: HttpResponse<TradeShareObj?>?) {
                // A null response or payload ends the flow with nothing shown.
                if (d?.data != null) {
                    // Without stored consent the share goes through confirmShare2FB. The callback
                    // given there both shares and records consent, so later shares go straight to
                    // doShareClose.
                    if(!getConfirmShare2Fb(activity)){
                        confirmShare2FB(activity,
                            Handler.Callback {
                                doShareClose(activity, d.data, name)
                                setConfirmShare2Fb(activity)
                                return@Callback true
                            })
                    }else{
                        doShareClose(activity, d.data, name)
                    }
                }
            }
        })
}

/**
 * 分享成功回调获取分享的内容
 */
fun shareSuccess(orderId: String) {
    // The response string is passed as the credit text, so a null or empty body shows the success
    // dialog without a reward line.
    var map = mapOf("orderId" to orderId, "shareOrderType" to ShareOrderType.CLOSEORDER.type.toString())

    HttpClient.request("/user/activity/facebook/share/success/v2",
        map,
        object : HttpCallback<String>() {
            override fun showLoading(): Boolean {
                return true
            }

            override fun onSuccess(d: HttpResponse<String?>?) {
                showShareSucDlg(d?.data)
            }
        })
}

/**
 * 分享前询问是否授权
 */
fun confirmShare2FB(activity: Activity, callback: Handler.Callback){
    // Message.obj carries a Boolean: true means the consent dialog is shown, false lets the share
    // go ahead at once.
    getIpInfoFromNet(activity,
        Handler.Callback { msg: Message ->
            if (msg.obj as Boolean) {
                // Two callbacks go to the dialog: one that only records consent, and the caller's
                // callback, which carries on with the share.
                DialogUtils.createLoginConfirmDialog(activity,
                    activity.getString(R.string.s34_24), activity.getString(R.string.s34_25),
                    activity.getString(R.string.s34_26), true,
                    Handler.Callback {
                        setConfirmShare2Fb(activity)
                        return@Callback true
                    },
                    callback)
            } else {
                // No dialog here: the caller's callback runs at once with an empty Message.
                callback.handleMessage(Message())
            }
            true
        })
}

/**
 * 获取分享成功的dialog
 */
fun showShareSucDlg(credit: String?  = null, sucMsg: String?  = null, shareType: Int? = null) {
    // With no activity on top, nothing is shown.
    val activity = BaseActivity.getTopActivity() ?: return
    val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
    dialog.setContentView(R.layout.dialog_share_success)
    val window = dialog.window
    DialogUtils.fitDialogWidth(window)
    if (!StringUtils.isEmpty(credit)) {
        val tvCredit = dialog.findViewById<TextView>(R.id.tv_credit_reward)!!
        tvCredit.visibility = View.VISIBLE
        tvCredit.text = Html.fromHtml(activity
            .getString(R.string.s6_153, credit), null, SpanStyleTagHandler())
    }
    // When both are given, sucMsg replaces the credit text in the same view, so the plain message
    // wins.
    if (!StringUtils.isEmpty(sucMsg)) {
        val tvCredit = dialog.findViewById<TextView>(R.id.tv_credit_reward)!!
        tvCredit.visibility = View.VISIBLE
        tvCredit.text = sucMsg
    }

    val confirm = dialog.findViewById<View>(R.id.btn_confirm)!!
    confirm.setOnClickListener { v: View ->
        run {
            // Invite-friends shares log their own event; a null or any other type logs the generic
            // one.
            if (shareType != null && shareType == ShareOrderType.INVITEFRIENDS.type) {
                EventTracker.logAnalyticsEvent(v.context, "ok_shared_invite")
            } else {
                EventTracker.logAnalyticsEvent(v.context, "ok_dialog_share_successfully")
            }
            dialog.dismiss()
        }
    }
    dialog.show()
}

/**
 * 获取分享成功的弹窗
 * @param credit Extra credit reward - XXX  例如：Extra credit reward - 100
 */
fun showShareSucDlg(credit: String?  = null) {
    // A one-argument call resolves to this overload, since it needs no defaults. It forwards with
    // no message and no share type.
    showShareSucDlg(credit, null, null)
}


val IPINFOFROMNET_SUCC = 1
val IPINFOFROMNET_FAIL = 2
/**
 * 判断用户IP是否需要联网获取
 */
fun getIpInfoFromNet(activity: Activity, callback: Handler.Callback){
    // Fast path: with a risk-country list and a non-blank country code in the startup config, the
    // answer is worked out at once on the caller's thread, with no request. E.g. a code found in
    // showRiskCC gives obj true.
    if(ConfigManager.getInstance(activity).startupConfig != null  && ConfigManager.getInstance(activity).startupConfig.showRiskCC != null
        && !StringUtils.isBlank(ConfigManager.getInstance(activity).startupConfig.countryCode)){

            val message = Message()
            message.what = IPINFOFROMNET_FAIL
            message.obj = ConfigManager.getInstance(activity).startupConfig.showRiskCC?.contains(ConfigManager.getInstance(activity).startupConfig.countryCode)

            callback.handleMessage(message)
    }else{
        // This path casts activity to BaseActivity, so the activity must be one; the answer
        // arrives later through IpInfoCallback.
        HttpClientHelper.postAsyncWithCall(activity as BaseActivity, "http://ip-api.com/json/", null, null, object : IpInfoCallback {
            // Reports true without reading the response body, so the consent dialog is shown.
            override fun onSuccess(url: String?, json: String?) {
                val message = Message()
                message.what = IPINFOFROMNET_SUCC
                message.obj = true

                callback.handleMessage(message)
            }

            override fun onFailure(json: String?) {
                val message = Message()
                message.what = IPINFOFROMNET_FAIL
                message.obj = true
                // A null body or malformed JSON gives null.
                val ipApi = try { Gson().fromJson(json, IpApiObj::class.java) } catch (e: Exception) { null }
                if(ConfigManager.getInstance(activity).startupConfig != null  && ConfigManager.getInstance(activity).startupConfig.showRiskCC != null && ipApi != null){

                    // Caches the looked-up country in the startup config, so a later call can take
                    // the fast path when the code is non-blank.
                    ConfigManager.getInstance(activity).startupConfig.countryCode = ipApi.countryCode

                    message.obj = ConfigManager.getInstance(activity).startupConfig.showRiskCC?.contains(ipApi.countryCode)
                }else{
                    // Missing config or an unreadable body leaves the answer at true, i.e. ask for
                    // consent.
                    message.obj = true
                }
                callback.handleMessage(message)
            }
        }, false)
    }
}

/**
 * 是否已确认分享到facebook
 */
fun getConfirmShare2Fb(activity: Activity): Boolean {
    // Logging in switches to the per-user key, so consent given as a guest does not carry over to
    // an account.
    if(!UserInfoDao(activity).hasUser()){
        return PrefsUtil.getBoolean(activity, CONFIRMSHARE2FB_KEY)
    }else{
        return PrefsUtil.getBoolean(activity, UserInfoDao(activity).user.userId + CONFIRMSHARE2FB_KEY)
    }
}

/**
 * Writes only true; no function in this file clears the flag.
 */
fun setConfirmShare2Fb(activity: Activity){
    if(!UserInfoDao(activity).hasUser()){
        PrefsUtil.putBoolean(activity, CONFIRMSHARE2FB_KEY, true)
    }else{
        PrefsUtil.putBoolean(activity, UserInfoDao(activity).user.userId + CONFIRMSHARE2FB_KEY, true)
    }
}

/**
 * 调用facebook登录分享
 */
fun doShareClose(activity: Activity, tradeShareObj: TradeShareObj?,  name: String?) {
    // A null payload or a dead activity ends the share before any Facebook UI appears.
    if(tradeShareObj == null){
        return
    }

    if (!ActivityUtils.isActivityValid(activity)) {
        return
    }

    //分享地址
    val shareWebUrl = tradeShareObj.shareUrl
    //第三方分享路径加拼接字段
    val noIbShareUrl: String = WebShareUtils.appendTrackingParams(shareWebUrl, "lossorder", "facebook", name)
    //分享内容：由后台提供
    val shareContent = tradeShareObj.content

    // The link carries tracking fields added by WebShareUtils, and the quote is the server's text.
    // Title, description and hashtag come from the same resources as the order-based overload.
    val content = ShareLinkContent.Builder()
        .setContentUrl(Uri.parse(noIbShareUrl))
        .setShareHashtag(ShareHashtag.Builder().setHashtag(activity.getString(R.string.s6_144)).build())
        .setContentTitle(activity.getString(R.string.s6_145))
        .setContentDescription(activity.getString(R.string.s6_146))
        .setQuote(shareContent)
        .build()
    val shareDialog: ShareDialog = ShareDialog(activity)
    val callbackManager = CallbackManager.Factory.create()
    shareCallManager = callbackManager
    shareDialog.registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
        override fun onSuccess(result: Sharer.Result?) {
            DebugLog.error("FacebookShare", "share success")
            shareCallManager = null
            // Reports with the server's shareId rather than an order ID, still sent under the
            // "orderId" parameter.
            shareSuccess(tradeShareObj.shareId)
        }

        override fun onCancel() {
            DebugLog.error("FacebookShare", "share cancel")
            shareCallManager = null
        }

        // Errors, like cancels, only log and clear the manager; nothing is shown to the user.
        override fun onError(error: FacebookException?) {
            DebugLog.error("FacebookShare", error?.message ?: "share Exception")
            shareCallManager = null
        }
    })
    shareDialog.show(content)
}
