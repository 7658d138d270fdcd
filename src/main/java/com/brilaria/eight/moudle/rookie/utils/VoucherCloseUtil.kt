/*
 * Shows post-registration voucher popups and reports each shown popup back to the server.
 * loadVoucherCloseInfo fetches a VoucherCloseObj for a signed-in user. On success, with data and a
 * top activity present, it passes the object to the first showVoucherCloseDlg. That method builds
 * a non-cancelable dialog, fills it by voucher type and server-supplied texts and colours, and
 * wires the banner, cancel and confirm clicks to analytics events and deep links. The second
 * overload shows a RechargePopup through CashinPackageDialog instead, and both post an id to the
 * same status endpoint.
 */
package com.brilaria.eight.moudle.rookie.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.rookie.entity.VoucherCloseObj
import app.trade.model.RechargePopup
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.DrawableUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.StringUtils
import app.binding.DialogVoucherCloseBinding

class VoucherCloseUtil {


    companion object {
        fun loadVoucherCloseInfo(){
            val dao = UserInfoDao(MyApplication.getInstance())
            if (dao.hasUser()) {
                HttpClient.request("/news/api/app/popup/reg/voucher/close", object : HttpCallback<VoucherCloseObj>() {
                    override fun onResponse(response: HttpResponse<VoucherCloseObj>?) {
                        if (response?.isSuccess == true && BaseActivity.getTopActivity() != null) {
                            response.data?.let {
                                showVoucherCloseDlg(it)
                            }
                        }
                    }

                    override fun shouldInMainThread(): Boolean {
                        return true
                    }

                })
            }
        }

     /**
      * Logs a fixed event and opens jumpUrl if present, but leaves the dialog open.
      */
     private   fun onBannerClick(voucherObj: VoucherCloseObj,activity:Activity,it: View){
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "task_dialog_new_trade")
            voucherObj.jumpUrl?.let {
                DeepLinkRouter.openUrlOrScheme(activity, it, null);
            }

        }

     /**
      * Dismisses, logs cancelEvent and opens cancelUrl only when cancelUrl is non-null; otherwise
      * the click does nothing.
      */
     private   fun onCancelClick(voucherObj: VoucherCloseObj, mBottomDialog: Dialog, activity:Activity, it: View){
            voucherObj.cancelUrl?.let { url->
                mBottomDialog.dismiss()
                EventTracker.logAnalyticsEvent(MyApplication.getInstance(), voucherObj.cancelEvent)
                DeepLinkRouter.openUrlOrScheme(activity, url, null);
            }

        }

     /**
      * Mirrors onCancelClick with commitUrl and commitEvent, so a null commitUrl leaves the dialog
      * open.
      */
     private   fun onConfirmClick(voucherObj: VoucherCloseObj, mBottomDialog: Dialog, activity:Activity, it: View){
            voucherObj.commitUrl?.let { url ->
                mBottomDialog.dismiss()
                EventTracker.logAnalyticsEvent(MyApplication.getInstance(), voucherObj.commitEvent)
                DeepLinkRouter.openUrlOrScheme(activity, url, null);
            }
        }

        fun showVoucherCloseDlg(obj: VoucherCloseObj?) {
            // A null payload returns before any view is built, so no status update is sent either.
            obj?:return
                // Callers coming through loadVoucherCloseInfo have already had the top activity
                // checked for null; other callers must make sure one exists.
                val activity = BaseActivity.getTopActivity()
                val mBottomDialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
                val binding =DialogVoucherCloseBinding.inflate(LayoutInflater.from(activity))



                mBottomDialog.setContentView(binding.root)

                val dialogWindow = mBottomDialog.window!!
                // lp is the window's own attributes object, so the width and height set on it
                // below size this dialog when it is shown.
                val lp = dialogWindow.attributes


                val dm = DisplayMetrics()
                //获取手机物理尺寸信息
                activity.windowManager.defaultDisplay.getMetrics(dm)
                val width = dm.widthPixels

                val dimen = activity.resources.getDimension(R.dimen.margin_327dp).toInt()
                // The margin_327dp size is used unless it reaches 90% of the screen width, in
                // which case 75% is used. For example, a 1080 px screen gives a 972 px threshold,
                // so a 981 px dimension yields 810 px, while a 900 px one is kept as is.
                if (dimen >= 0.9 * width) {
                    lp.width = (0.75 * width).toInt()
                } else {
                    lp.width = dimen
                }

                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT

                val bannerIv: ImageView = binding.ivBanner
                Glide.with(activity).load(obj.imgUrl)
                    .into(bannerIv)
                bannerIv.setOnClickListener {
                   onBannerClick(obj,activity,it)
                }
                // Type 1 shows the profit image and a text joined from the amount-formatted
                // string, a second string and, after a newline, a third. Type 4 shows the profit
                // image with fixed strings. Every other type, including unknown ones, gets the
                // loss image and texts.
                if (obj.type == 1){
                    binding.imgVoucherType.setImageResource(R.drawable.img_voucher_profit)
                    binding.tvTitle.setText(activity.getString(R.string.s9_28))
                    binding.tvProfit.setText(activity.getString(R.string.s9_33,obj.amount) +activity.getString(R.string.s9_34) + "\n"+ activity.getString(R.string.s9_58))
                }else if (obj.type == 4){
                    binding.imgVoucherType.setImageResource(R.drawable.img_voucher_profit)
                    binding.tvTitle.setText(activity.getString(R.string.s7_34))
                    binding.tvProfit.setText(activity.getString(R.string.s7_88))
                }
                else{
                    binding.imgVoucherType.setImageResource(R.drawable.img_voucher_loss)
                    binding.tvTitle.setText(activity.getString(R.string.s9_35))
                    binding.tvProfit.setText(activity.getString(R.string.s9_36))
                }
                val btnNegative: TextView = mBottomDialog.findViewById(R.id.btn_cancel)!!
                btnNegative.text = obj.cancelText
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so non-empty colour fields must be in a form it accepts, such as #RRGGBB.
                if (!StringUtils.isEmpty(obj.cancelTextColor)) {
                    btnNegative.setTextColor(Color.parseColor(obj.cancelTextColor))
                }
                if (!StringUtils.isEmpty(obj.cancelBgColor)) {
                    btnNegative.setBackgroundDrawable(DrawableUtils.getTintedDrawable(MyApplication.getInstance(), R.drawable.dialog_login_cancle, Color.parseColor(obj.cancelBgColor)))
                }
                btnNegative.setOnClickListener {
                    onCancelClick(obj,mBottomDialog,activity,it)
                }

                val btnPositive: TextView = mBottomDialog.findViewById(R.id.btn_commit)!!
                btnPositive.text = obj.commitText

                if (!StringUtils.isEmpty(obj.commitTextColor)) {
                    btnPositive.setTextColor(Color.parseColor(obj.commitTextColor))
                }
                if (!StringUtils.isEmpty(obj.commitBgColor)) {
                    btnPositive.setBackgroundDrawable(DrawableUtils.getTintedDrawable(MyApplication.getInstance(), R.drawable.btn_app_dialog_submit, Color.parseColor(obj.commitBgColor)))
                }

                btnPositive.setOnClickListener {
                    onConfirmClick(obj,mBottomDialog,activity,it)
                }

                // With cancel disabled, back presses and outside taps do not close the dialog. The
                // cancel and confirm buttons are then the only way out, and only when their URLs
                // are set.
                mBottomDialog.setCancelable(false)
                mBottomDialog.show()

                // The status update is sent as soon as the dialog is shown, keyed by the popup's
                // id, without waiting for any click.
                val param: Map<Any, Any> = mapOf("id" to obj.id)
                HttpClient.sendParams("/news/api/app/popup/reg/voucher/update/status", param)
        }

        fun showVoucherCloseDlg(obj: RechargePopup?, orderId: String) {
            obj?:return
            val activity = BaseActivity.getTopActivity()
            val cashInPackageDialog = CashinPackageDialog(activity, obj.giftPackage, obj.buttons)
            cashInPackageDialog.setTitle(obj.title)
            cashInPackageDialog.setSubtitle(obj.message)
            cashInPackageDialog.setMode(CashinPackageDialog.MODE_SUBTITLE_WIDE)
            // Title, subtitle and mode are all set before refresh, and show comes last, the same
            // order LimitTime2DepositUtil uses.
            cashInPackageDialog.refresh()
            cashInPackageDialog.show()

            // Here the status update is keyed by the caller's orderId, not by a field of the
            // popup.
            val param: Map<Any, Any> = mapOf("id" to orderId)
            HttpClient.sendParams("/news/api/app/popup/reg/voucher/update/status", param)
        }

    }

}
