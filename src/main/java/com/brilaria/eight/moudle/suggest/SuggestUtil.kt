/*
 * Drives an in-app rating prompt. recordAppOpenTimes counts launches in the "suggest" preferences,
 * up to APP_OPEN_MAX_TIMES. showSuggestDlg checks that count and the version code saved at the
 * last display, then asks the server whether to prompt. On a positive answer, showSuggestDialog
 * saves the current version code and shows a three-button dialog. The buttons lead to the Play
 * Store page, the feedback screen, or simple dismissal.
 */
package com.brilaria.eight.moudle.suggest

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util.DebugLog
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.InstallConfig
import com.brilaria.eight.moudle.home.activity.MainActivity
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.nav.NavState

const val TAG = "SuggestUtil"
//谷歌市场包名
const val GOOGLE_PLAY: String = "com.android.vending"
//app包名
const val PACKAGE_NAME: String = "com.rynat.xtrend"
//app打开次数
const val APP_OPEN_MAX_TIMES = 2

//定义一个打开谷歌市场的方法
fun rateNow(context: Context) {
    try {
        //启动谷歌应用市场，以实现应用内评分
        val uri = "market://details?id=$PACKAGE_NAME"
        // The market: scheme combined with setPackage limits this view intent to the Play Store
        // app, and resolveActivity confirms that the app can handle it before launching.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.setPackage(GOOGLE_PLAY)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        } else {
            //没有安装谷歌市场时，改用网页打开应用详情
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$PACKAGE_NAME"))
            // If neither the store app nor any browser resolves the web link, nothing opens and no
            // error is raised.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    } catch (ex: ActivityNotFoundException) {
        DebugLog.error(TAG, "GoogleMarket Intent not found")
    }
}


fun recordAppOpenTimes(){
    val sp = MyApplication.getInstance().getSharedPreferences("suggest",Context.MODE_PRIVATE)
    val openTimes = sp.getInt("app_open_times", 0)
    // The counter stops at the cap, so after two launches it stays at 2 and the threshold check in
    // showSuggestDlg keeps passing on later calls.
    if(openTimes >= APP_OPEN_MAX_TIMES){
        return
    }

    sp.edit().putInt("app_open_times", (openTimes + 1)).apply()
}

private fun showSuggestDialog(){
    val activity = BaseActivity.getTopActivity()
    if(activity == null){
        return
    }

    if(activity !is MainActivity){
        return
    }

    // The dialog appears only while MainActivity is on top with the ME tab selected. Otherwise the
    // function returns without saving the version, so a later call can try again.
    if(NavState.currentTab != "ME"){
        return
    }

    // The version code is saved before the dialog is shown, so the prompt is suppressed for the
    // rest of this version whichever button is chosen.
    MyApplication.getInstance().getSharedPreferences("suggest",Context.MODE_PRIVATE)
        .edit()
        .putInt("suggest_version_code", InstallConfig.getInstance(MyApplication.getInstance()).getVersionCode())
        .apply()

    val title = activity.getString(R.string.s25_59)
    val des = activity.getString(R.string.s25_60)
    val btns = kotlin.Array(3){""}
    btns[0] = activity.getString(R.string.s25_62)
    btns[1] = activity.getString(R.string.s25_63)
    btns[2] = activity.getString(R.string.s25_64)
    DialogUtils.showOptionsDialog(
        activity, title, des, btns,
        {
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "good_comment_googleplay_dialog_review")
            rateNow(activity)
            false
        },
        {
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "bad_dialog_review")
            SuggestAct.start(activity)
            false
        },
        {
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "continue_to_use_dialog_review")
            false
        }
    )
}

fun showSuggestDlg(){
    val sp = MyApplication.getInstance().getSharedPreferences("suggest", Context.MODE_PRIVATE)
    val openTimes = sp.getInt("app_open_times", 0)
    if(openTimes < APP_OPEN_MAX_TIMES){
        return
    }
    val jihuoSuccessVersion = sp.getInt("suggest_version_code", 0)
    // 当前版本已经弹过评价框
    if(jihuoSuccessVersion == InstallConfig.getInstance(MyApplication.getInstance()).getVersionCode()){
        return
    }

    HttpClient.request("/app/evaluation/check/version",object :HttpCallback<CheckVersionResult>(){
        override fun onResult(response: HttpResponse<CheckVersionResult>?) {
            // A null response, null data, or isNeedSuggest() returning false shows nothing.
            if(response?.data?.isNeedSuggest() == true){
                showSuggestDialog()
            }
        }

        override fun isSilent(): Boolean {
            return true
        }
    })
}
