/*
 * Shares an opened trading order to the Facebook feed or to Messenger, and shows the dialogs
 * around that share. Control starts in showShareDlg, whose share buttons call
 * shareByFacebookCreate; that fetches a TradeShareObj from the server and hands it to
 * beforeShare2FB (feed) or doShareMessenger. A successful feed share then opens
 * showMessengerShareDlg, which can start a Messenger share with the same object. Both share paths
 * store their callback manager in the shared shareCallManager4Create and clear it when any
 * callback runs. showGradientAnim fades out and lifts a discount label once the success dialog is
 * showing.
 */
@file:JvmName("FacebookShareUtils")

package com.brilaria.eight.moudle.trade.utils

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import app.binding.TradeDlgCreateShareBinding
import app.util.DebugLog
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMessengerGenericTemplateContent
import com.facebook.share.model.ShareMessengerGenericTemplateElement
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.widget.MessageDialog
import com.facebook.share.widget.ShareDialog
import com.rynat.xtrend.R
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.trade.TradeShareObj
import com.brilaria.eight.moudle.share.ShareOrderType
import com.brilaria.eight.moudle.share.WebShareUtils
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.ActivityUtils
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils

/**
 * Holds the CallbackManager of the latest share dialog. doShare and doShareMessenger each replace
 * it before showing, and every onCancel, onError and onSuccess sets it back to null. It therefore
 * stays non-null from setup until that dialog reports a result.
 */
var shareCallManager4Create: CallbackManager? = null

/**
 * When getConfirmShare2Fb returns false, confirmShare2FB runs first and the share happens only
 * from its callback through shareAfterLogin. The early return keeps doShare from also running at
 * once; otherwise the share starts immediately.
 */
fun beforeShare2FB(activity: Activity, tradeShareObj: TradeShareObj,
                   name: String) {
    if (!getConfirmShare2Fb(activity)) {
        confirmShare2FB(activity) {
            shareAfterLogin(activity, tradeShareObj, name, it)
        }
        return
    }
    doShare(activity, tradeShareObj, name)
}

/**
 * Shares first and only then calls setConfirmShare2Fb, then returns true to whoever invokes the
 * callback.
 */
private fun shareAfterLogin(context: Activity, obj: TradeShareObj,
                            scene: String, it: Message
): Boolean {
    doShare(context, obj, scene)
    setConfirmShare2Fb(context)
    return true
}

fun doShare(activity: Activity, tradeShareObj: TradeShareObj,
            name: String) {
    // If ActivityUtils.isActivityValid rejects the activity, no content is built, no callback
    // manager is created and nothing is shown.
    if (!ActivityUtils.isActivityValid(activity)) {
        return
    }
    // 生成内容内容
    val url = WebShareUtils.appendTrackingParams(tradeShareObj.shareUrl, "openorder", "facebook", name)
    // The URL carries tracking params for channel "facebook" with name as the scene. The hashtag,
    // title and description come from string resources, and the quote is the share object's
    // content text.
    val shareLinkContent = ShareLinkContent.Builder()
        .setContentUrl(Uri.parse(url))
        .setShareHashtag(
            ShareHashtag.Builder()
                .setHashtag(activity.getString(R.string.s6_144))
                .build()
        )
        .setContentTitle(activity.getString(R.string.s6_145))
        .setContentDescription(activity.getString(R.string.s6_146))
        .setQuote(tradeShareObj.content)
        .build()

    val shareDialog = ShareDialog(activity)

    // facebook sdk  activity上添加回调监听(sdk)
    shareCallManager4Create = CallbackManager.Factory.create()
    // The callback is registered on the dialog before show is called, so the dialog's result
    // reaches this listener through shareCallManager4Create.
    shareDialog.registerCallback(
        shareCallManager4Create,
        object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
                DebugLog.error("FacebookShare", "share cancel")
                shareCallManager4Create = null
            }

            override fun onError(error: FacebookException) {
                DebugLog.error("FacebookShare", error.message ?: "share Exception")
                shareCallManager4Create = null
            }

            // On success the manager is cleared, then the follow-up Messenger dialog opens.
            // Success is reported with the CREATEORDER type and false, while the Messenger path
            // passes true.
            override fun onSuccess(result: Sharer.Result) {
                DebugLog.error("FacebookShare", "share success")
                shareCallManager4Create = null
                showMessengerShareDlg(activity, tradeShareObj, name)
                WebShareUtils.reportShareSuccess(tradeShareObj.shareId, ShareOrderType.CREATEORDER.type, false)
            }
        })

    shareDialog.show(shareLinkContent)
}

fun doShareMessenger(activity: Activity, tradeShareObj: TradeShareObj?,
                     name: String) {
    // A null share object ends the call before any content or callback manager is created.
    if (tradeShareObj == null) {
        return
    }

    if (!ActivityUtils.isActivityValid(activity)) {
        return
    }
    // Same tracking as the feed share, but with channel "message". The template's title, subtitle
    // and image come from the share object, and its single button opens the tracked URL.
    val url = WebShareUtils.appendTrackingParams(tradeShareObj.shareUrl, "openorder", "message", name)
    val shareButton = ShareMessengerURLActionButton.Builder()
        .setUrl(Uri.parse(url))
        .build()
    val shareElement = ShareMessengerGenericTemplateElement.Builder()
        .setTitle(tradeShareObj.title)
        .setSubtitle(tradeShareObj.content)
        .setImageUrl(Uri.parse(tradeShareObj.img))
        .setButton(shareButton)
        .build()
    // The page id is taken from the facebook_app_id string resource.
    val messengerShareContent = ShareMessengerGenericTemplateContent.Builder()
        .setPageId(activity.getString(R.string.facebook_app_id))
        .setGenericTemplateElement(shareElement).build()

    val shareDialog = MessageDialog(activity)
    // facebook sdk  activity上添加回调监听(sdk)
    shareCallManager4Create = CallbackManager.Factory.create()
    shareDialog.registerCallback(
        shareCallManager4Create,
        object : FacebookCallback<Sharer.Result> {
            override fun onCancel() {
                DebugLog.error("FacebookShare", "Messenger share cancel")
                shareCallManager4Create = null
            }

            override fun onError(error: FacebookException) {
                DebugLog.error("FacebookShare", error.message ?: "Messenger share Exception")
                shareCallManager4Create = null
            }

            override fun onSuccess(result: Sharer.Result) {
                DebugLog.error("FacebookShare", "Messenger share success")
                shareCallManager4Create = null
                WebShareUtils.reportShareSuccess(tradeShareObj.shareId, ShareOrderType.CREATEORDER.type, true)
            }
        })

    // When canShow is false nothing is shown, and the manager created above keeps its value
    // because no callback runs.
    if (shareDialog.canShow(messengerShareContent)) {
        shareDialog.show(messengerShareContent)
    }
}

/**
 * Sends orderId with shareOrderType "1" to the share endpoint. isSilent returns true for this
 * request, and isShareFB decides which share path the response goes to.
 */
fun shareByFacebookCreate(activity: Activity, orderId: String, name: String,
                          isShareFB: Boolean) {
    val paramsMap = mutableMapOf<String, String>()
    paramsMap.put("orderId", orderId)
    paramsMap.put("shareOrderType", "1")
    HttpClient.request("/user/activity/facebook/share/show", paramsMap,
        object : HttpCallback<TradeShareObj>() {
            override fun isSilent(): Boolean {
                return true
            }

            override fun onResponse(response: HttpResponse<TradeShareObj>?) {
                // A null response or null data ends the flow with no dialog and no share.
                if (response == null) {
                    return
                }
                val data = response.data ?: return
                if (isShareFB) {
                    beforeShare2FB(
                        activity = activity,
                        tradeShareObj = data,
                        name = name
                    )
                } else {
                    // response.data is the same non-null object already checked as data.
                    doShareMessenger(activity, response.data, name)
                }
            }
        })
}

/**
 * The label fades from fully opaque to transparent while moving up by twice its own height over
 * 3000 ms. For example, a 40 px tall label rises 80 px before it disappears.
 */
fun showGradientAnim(root: ViewGroup, tvShowView: View) {
    // 设置动画
    val animationSet = AnimationSet(true) // true表示共享动画Interpolator，如果设置为false，每个动画都需要独立设置它的Interpolator
    // 透明度变化
    val alphaAnimation = AlphaAnimation(1f, 0f)
    animationSet.addAnimation(alphaAnimation)

    // 位置变化
    val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, // fromXType, fromXDelta
        Animation.RELATIVE_TO_SELF, 0f, // toXType, toXDelta
        Animation.RELATIVE_TO_SELF, 0f, // fromYType, fromYDelta
        Animation.RELATIVE_TO_SELF, -2.0f // toYType, toYDelta
    )
    animationSet.addAnimation(translateAnimation)

    // 动画持续时间
    animationSet.duration = 3000

    // 设置监听器
    animationSet.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        override fun onAnimationRepeat(animation: Animation) {
            // 动画重复时调用，这里不需要做任何事
        }

        override fun onAnimationEnd(animation: Animation) {
            // 动画结束后，将TextView从布局中移除
            Handler().post {
                root.removeView(tvShowView)
            }
        }
    })

    // 开始动画
    tvShowView.startAnimation(animationSet)
}

/**
 * Reuses the order-success layout: it sets the title and text, hides the Facebook row and relabels
 * the view-position row as the button that starts the Messenger share. setCancelable(false) means
 * back and outside taps do not close it, so the dialog closes through the continue or later
 * buttons.
 */
fun showMessengerShareDlg(activity: Activity, tradeShareObj: TradeShareObj,
                          name: String) {
    val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
    val binding = TradeDlgCreateShareBinding.inflate(LayoutInflater.from(activity))
    dialog.setContentView(binding.getRoot())
    DialogUtils.fitDialogWidth(dialog.window)
    binding.title.text = activity.getString(R.string.s6_149)
    binding.content.text = activity.getString(R.string.s34_3)
    binding.shareLayout.visibility = View.GONE
    binding.viewPosition.text = activity.getString(R.string.s34_4)
    binding.viewPositionLine.setOnClickListener { view ->
        doShareMessenger(activity, tradeShareObj, name)
        EventTracker.logAnalyticsEvent(
            activity,
            "continue_to_share_open_position"
        )
        dialog!!.dismiss()
    }
    binding.cancelLayout.setOnClickListener { view ->
        EventTracker.logAnalyticsEvent(
            activity,
            "later_share_open_position"
        )
        dialog!!.dismiss()
    }
    dialog.setCancelable(false)
    dialog.show()
}

/**
 * Shown after an order is placed. With isShare true the Facebook, Messenger and later rows are
 * visible. With isShare false they and both split lines are hidden, and a Handler message closes
 * the dialog after 2000 ms.
 */
fun showShareDlg(activity: Activity, desc: String, isShare: Boolean, orderId: String, name: String, credit: String, callback: Handler.Callback) {
    val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
    val binding = TradeDlgCreateShareBinding.inflate(LayoutInflater.from(activity))
    dialog.setContentView(binding.getRoot())
    DialogUtils.fitDialogWidth(dialog.window)
    binding.title.text = activity.getString(R.string.s8_59)
    val successTopLayout: RelativeLayout = binding.successTopLayout
    if (StringUtils.isEmpty(desc)) {
        binding.content.visibility = View.GONE
    } else {
        binding.content.visibility = View.VISIBLE
        binding.content.text = desc
    }

    val showDiscounts: TextView = binding.showDiscounts
    if (isShare) {
        binding.shareLayout.visibility = View.VISIBLE
        binding.shareMessengerLayout.visibility = View.VISIBLE
        binding.cancelLayout.visibility = View.VISIBLE
    } else {
        binding.shareLayout.visibility = View.GONE
        binding.shareMessengerLayout.visibility = View.GONE
        binding.cancelLayout.visibility = View.GONE
        binding.splitLine1.visibility = View.GONE
        binding.splitLine2.visibility = View.GONE
        object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // The delayed dismiss runs only when the dialog has an owner activity that is not
                // finishing.
                if (dialog != null && dialog.ownerActivity != null && !dialog.ownerActivity!!.isFinishing) {
                    dialog.dismiss()
                }
            }
        }.sendEmptyMessageDelayed(0, 2000)
    }
    // Passes an empty Message to the caller's callback, then logs the event and closes the dialog.
    binding.viewPositionLine.setOnClickListener { view ->
        callback.handleMessage(Message())
        EventTracker.logAnalyticsEvent(
            activity,
            "view_position_open_position"
        )
        dialog!!.dismiss()
    }
    // The dialog closes as soon as the request starts; the share UI appears later, only if the
    // server returns data.
    binding.shareLayout.setOnClickListener { view ->
        shareByFacebookCreate(activity, orderId, name, isShareFB = true)
        EventTracker.logAnalyticsEvent(
            activity,
            "share_to_facebook_open_position"
        )
        dialog!!.dismiss()
    }
    binding.shareMessengerLayout.setOnClickListener { view ->
        shareByFacebookCreate(activity, orderId, name, isShareFB = false)
        EventTracker.logAnalyticsEvent(
            activity,
            "share_to_facebook_open_position"
        )
        dialog!!.dismiss()
    }

    binding.cancelLayout.setOnClickListener { view ->
        EventTracker.logAnalyticsEvent(
            activity,
            "later_open_position"
        )
        dialog!!.dismiss()
    }
    // Unlike showMessengerShareDlg, this dialog can be closed with back or an outside tap.
    dialog.setCancelable(true)
    dialog.show()

    val userInfoDao = UserInfoDao(activity)
    val user = userInfoDao.user
    // 发单返回文案
    if (!TextUtils.isEmpty(credit) && (user.isVip == 1)) {
        val resources = activity.resources
        val message = resources.getString(R.string.s35_74)
        val format = String.format(message, credit)
        showDiscounts.text = format
        // The label is removed from successTopLayout when the animation ends, so it plays once per
        // dialog.
        showGradientAnim(successTopLayout, showDiscounts)
    }
}
