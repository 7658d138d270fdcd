/*
 * Shows a non-cancelable retention dialog at most once per calendar day, using a timestamp kept in
 * the "advert" preferences. Cancel logs an event and closes the dialog. Confirm logs an event,
 * opens the "cashin" deep link tagged with the retention source, then closes. The timestamp is
 * saved once the dialog is shown, so later calls on the same day do nothing.
 */
package com.brilaria.eight.moudle.me.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils
import java.util.Date
import java.util.HashMap

/**
 * Desc:首次入金挽留对话框
 */
fun showFirstDepositRetainDlg(activity: Activity, startAmount: String?) {
    val advertSp = activity.getSharedPreferences("advert", Context.MODE_PRIVATE)
    // With no saved value the default 0 becomes the 1970 epoch date, so the first call always
    // shows the dialog.
    val lastShowTime = advertSp.getLong("first_deposit_retain", 0)
    val lastShowDate = Date(lastShowTime)
    val currDate = Date(System.currentTimeMillis())
    // Compares year, month and day of month in local time, so 23:59 yesterday versus 00:01 today
    // counts as a new day.
    if (currDate.year != lastShowDate.year || currDate.month != lastShowDate.month || currDate.date != lastShowDate.date
    ) {
        //一天弹出一次

        val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
        dialog.setContentView(R.layout.dialog_first_deposit_retain)

        val lp = dialog.window!!.attributes
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        // Leaves a 24dp margin on each side: on a 1080px screen at density 3 that is 1080 - 72*2 =
        // 936px.
        lp.width = dm.widthPixels - ScreenUtils.dp2px(activity, 24f) * 2
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT

        val tvStartAmount = dialog.findViewById<TextView>(R.id.text_startAmount)!!
        tvStartAmount.text = activity.getString(R.string.s1_116)

        dialog.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener {
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "give_up_first_deposit_dialog2")
            dialog.dismiss()
        }

        dialog.findViewById<View>(R.id.btn_confirm)!!.setOnClickListener {
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "deposit_now_first_deposit_dialog2")

            val dataMap = HashMap<String, String>()
            val source = CashInAct.SOURCE_FIRST_DEPOSIT_RETAIN
            dataMap["source"] = source
            DeepLinkRouter.openWithParams(
                activity, "cashin", dataMap
            )

            dialog.dismiss()
        }

        // The back key and outside taps will not close it, so only the two buttons can dismiss it.
        dialog.setCancelable(false)

        dialog.show()

        advertSp.edit().putLong("first_deposit_retain", System.currentTimeMillis()).apply()
    }
}
