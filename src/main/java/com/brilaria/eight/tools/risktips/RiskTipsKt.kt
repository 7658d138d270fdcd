/*
 * Decides whether the Spanish trade risk dialog is due, shows the risk dialogs, and reports
 * acknowledgments to the server. shouldShowDlg4Trade combines a language or country check with a
 * per-user preference flag that setHasShowDlg4Trade writes, both keyed by HASSHOWDLG4TRADE_ES plus
 * the user id. popUpOkMessage logs an analytics event and posts the popup type to
 * /user/popup/insert.
 */
@file:JvmName("RiskTipsKt")

package com.brilaria.eight.tools.risktips

import android.content.Context
import android.os.Handler
import android.os.Message
import app.util.PrefsUtil
import com.common.lib.language.LanguageUtils
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.config.ConfigManager
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse
import com.brilaria.eight.tools.DialogUtils
import com.brilaria.eight.tools.EventTracker

fun currentLanguageIsEs(context: Context?) = LanguageUtils.currentLanguage(context) == "es-ES"

fun currentCountryIdIsEs() = ConfigManager.instance.config?.countryId == "150"

/**
 * Without a logged-in user this returns false, so the dialog counts as not yet shown; for user id
 * 42 the key read is "hasshowdlg4trade_es42".
 */
fun getHasShowDlg4Trade(context: BaseActivity) : Boolean {
    if(!UserInfoDao(context).hasUser()) {
        return false
    }

    return PrefsUtil.getBoolean(context, HASSHOWDLG4TRADE_ES + UserInfoDao(context).user.userId)
}

//是否应要显示交易风险提示
fun shouldShowDlg4Trade(context: BaseActivity) : Boolean {
    // True only when the language is es-ES or the country id matches, and the current user's flag
    // is not set; a country match with the flag already set gives false.
    if((currentLanguageIsEs(context) || currentCountryIdIsEs()) && !getHasShowDlg4Trade(context)) {
        return true
    }

    return false
}

fun popUpOkMessage(type : Int) {
    popUpOkMessage(type, null, null)
}

fun popUpOkMessage(type : Int, context: BaseActivity?, msg: Message?) {
    val countryCode = "s1"
    // The remark is the string form of msg.obj when that string is non-empty; only then are remark
    // and code added to the request.
    val remark = if(msg?.obj != null && !msg?.obj?.toString().isNullOrEmpty()) msg?.obj?.toString() else null

    var params : MutableMap<String, String?> = mutableMapOf()
    params["type"] = type.toString()
    if(remark != null) {
        params["remark"] = remark
        params["code"] = countryCode
    }

    EventTracker.logAnalyticsEvent(context, "continue_dialog_spanish_risk_warning")

    HttpClient.post("/user/popup/insert", params, object : HttpCallback<HttpResponse<String>>(){
        override fun onResponse(response: HttpResponse<HttpResponse<String>>?) {
            // Only ES_TRADEINGEXPCOK responses show a toast, and only while the activity is still
            // live; other types ignore the result.
            if(type == ES_TRADEINGEXPCOK) {
                if(context == null || context.isFinishing) return
                if(response!!.isSuccess) {
                    context?.showToast(R.string.s6_161)
                } else {
                    context?.showToastText(response.getErrorInfo())
                }
            }
        }
    })
}

fun showDlg4Economic(context: BaseActivity, callback: Handler.Callback) {
    DialogUtils.showMessageDialog(context, context.getString(R.string.s32_303),
            context.getString(R.string.s32_104), callback)
}

fun showDlg4Trade(context: BaseActivity, callback: Handler.Callback) {
    EventTracker.logAnalyticsEvent(context, "type_the_text_dialog_spanish_risk_warning")
    DialogUtils.showErrorCopyDialog(context, context.getString(R.string.s6_156),
            context.getString(R.string.s6_157), context.getString(R.string.s6_158), callback, {
        EventTracker.logAnalyticsEvent(context, "click_to_copy_dialog_spanish_risk_warning")

        true
    })
}

fun setHasShowDlg4Trade(context: BaseActivity) {
    // With no user nothing is stored, so shouldShowDlg4Trade can keep returning true.
    if(!UserInfoDao(context).hasUser()) return

    PrefsUtil.putBoolean(context, HASSHOWDLG4TRADE_ES + UserInfoDao(context).user.userId, true)
}

const val HASSHOWDLG4TRADE_ES = "hasshowdlg4trade_es"

/**
 * Popup type codes that popUpOkMessage sends as the type parameter.
 */
const val ES_ECONOMICOK = 10
const val ES_FIRSTTRADEOK = 11
const val ES_TRADEINGEXPCOK = 12
