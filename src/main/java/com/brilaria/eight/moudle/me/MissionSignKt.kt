/*
 * Shows the daily check-in dialog on the mission center screen. loadSignStatus observes the view
 * model's sign status and then requests it. When a signed-in user's status is 0, showSignWindow
 * builds a four-column grid dialog, highlights the credit amount in the description and wires the
 * sign button to submitSign. A per-user preference holding nextSignTime stops the dialog from
 * showing twice in the same sign period.
 */
package com.brilaria.eight.moudle.me

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.lib.language.AppButton
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.me.entity.PointSignObj
import com.brilaria.eight.moudle.mission.MissionCenterActV2
import com.brilaria.eight.moudle.mission.vm.MissionCenterViewModel

fun loadSignStatus(activity: MissionCenterActV2) {
    ViewModelProviders.of(activity).get(MissionCenterViewModel::class.java).apply {
        // The observer is bound to the activity's lifecycle and is registered before
        // requestSignStatus is sent.
        signStatus.observe(activity) {
            if (!UserInfoDao(MyApplication.getInstance()).hasUser()) {
                return@observe
            }
            // A null payload ends the callback without showing anything.
            val data = it.data as PointSignObj? ?: return@observe
            if (data.status == 0) {
                showSignWindow(it.data as PointSignObj)
            }
        }
        requestSignStatus()
    }
}

private fun showSignWindow(signInfo: PointSignObj) {
    val userId = UserInfoDao(MyApplication.getInstance()).getUser()?.userId ?: ""
    val id = "mission_sign"
    val sp = MyApplication.getInstance().getSharedPreferences(id, Context.MODE_PRIVATE)
    val secId = "next_sign_time_$userId"
    // A stored value equal to this period's nextSignTime means the dialog was already shown for
    // it, so the method returns early.
    if (sp.getLong(secId, 0L) == signInfo.nextSignTime) {
        return
    }
    // The dialog shows only when the top activity is the mission center; otherwise nothing is
    // shown and no time is stored.
    val act = BaseActivity.getTopActivity() as? MissionCenterActV2 ?: return
    val signDialog = Dialog(act, R.style.dialog_Translucent_NoTitle)
    signDialog.setContentView(R.layout.dialog_daily_sign_v2)

    val rvDialog = signDialog.findViewById<RecyclerView>(R.id.rv)
    val tvDialogDesc = signDialog.findViewById<TextView>(R.id.tv_desc)
    val ivClose = signDialog.findViewById<AppCompatImageView>(R.id.iv_close)
    val btnSign = signDialog.findViewById<AppButton>(R.id.btn_sign)

    rvDialog?.layoutManager = GridLayoutManager(act, 4)

    // signDay indexes today's entry. When it is at or past the end of the list there is no entry,
    // so the description stays unset and submitSign receives an empty credit.
    val signStatusObj = if (signInfo.signDay < signInfo.list.size) {
        signInfo.list[signInfo.signDay]
    } else {
        null
    }

    signStatusObj?.apply {
        val userGetMoney = signInfo.credit
        val showType = type
        val creditString = act.getString(
            R.string.s25_70, userGetMoney
        )
        val recordSpannable = SpannableString(creditString)
        // indexOf finds the first occurrence of the amount in the formatted text; -1 leaves the
        // text uncoloured.
        val findIndexStart = creditString.indexOf(userGetMoney)
        if (findIndexStart != -1) {
            val colorSpan = ForegroundColorSpan(act.resources.getColor(R.color.app_text_orange))
            recordSpannable.setSpan(
                colorSpan, findIndexStart, findIndexStart + userGetMoney.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        tvDialogDesc?.text = recordSpannable
    }

    ivClose?.setOnClickListener {
        signDialog.dismiss()
    }
    //签到
    btnSign?.setOnClickListener {
        signDialog.dismiss()
        act.showLoadingDialog()
        ViewModelProviders.of(act).get(MissionCenterViewModel::class.java)
            .submitSign(signStatusObj?.credit ?: "")
    }
    val window = signDialog.window!!
    val lp = window.attributes

    val dm = DisplayMetrics()
    act.windowManager.defaultDisplay.getMetrics(dm)
    // Example: a 1000px-wide screen gives a dialog width of 800. If margin_36dp is 100px, each
    // column is (800 - 100) / 4 = 175, and the item height is 175 * 9 / 7 = 225.
    lp.width = (dm.widthPixels * 0.8).toInt()
    val margin36 = act.resources.getDimensionPixelOffset(R.dimen.margin_36dp)
    var recyclerViewWidth = lp.width - margin36
    recyclerViewWidth /= 4
    //设置为9:7格式
    val viewHeight = recyclerViewWidth * 9 / 7

    rvDialog?.apply {
        // The grid height covers two item rows plus two 10dp margins, which is enough for seven
        // cells in four columns.
        layoutParams?.height =
            viewHeight * 2 + act.resources.getDimensionPixelOffset(R.dimen.margin_10dp) * 2
    }

    rvDialog?.adapter = SignAdapter(signInfo.list, signInfo.day, viewHeight)

    // Because the dialog is not cancelable, the back key does nothing and only the close or sign
    // buttons dismiss it.
    signDialog.setCancelable(false)
    signDialog.show()
    // The time is saved after show, so a later status for the same period returns early.
    sp.edit().putLong(secId, signInfo.nextSignTime).apply()
}
