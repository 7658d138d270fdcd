/*
 * Records a completed registration: it sets the registered and need-register flags through
 * ShareManager and stores the registration time in the "mob_click" preferences. It then sends
 * completion events to Facebook, AppsFlyer and the analytics tracker. signupEntry is shared
 * mutable state that callers set to an ENTRY_ constant before calling signupSuccess, and it picks
 * which entry-specific analytics event is logged.
 */
package com.brilaria.eight.moudle.login.utils

import android.content.Context
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.nav.ShareManager
import java.util.Date

class SignupUtil {
    companion object {
        /**
         * The default 0 matches no ENTRY_ constant, so no entry event is logged unless a caller
         * set this first. signupSuccess never resets it, so the value carries into later calls.
         */
        var signupEntry = 0
        const val ENTRY_SKIP = 1
        const val ENTRY_CREATE_ACCOUNT = 2
        const val ENTRY_FACEBOOK = 3
        const val ENTRY_LOGIN = 4
        const val ENTRY_LAW_DOC = 5

        fun signupSuccess() {
            //记录已经注册了
            ShareManager.setRegistered(MyApplication.getInstance(), true)
            ShareManager.setNeedRegister(MyApplication.getInstance(), false)

            MyApplication.getInstance().getSharedPreferences("mob_click", Context.MODE_PRIVATE)
                .edit().putLong("reg_time", Date().time).apply()
            EventTracker.logFacebookEvent(MyApplication.getInstance(), "fb_mobile_complete_registration")
            EventTracker.logAppsFlyerEvent(MyApplication.getInstance(), "af_complete_registration")
            when (signupEntry) {
                ENTRY_SKIP -> EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "skip_register_success")
                ENTRY_CREATE_ACCOUNT -> EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "create_account_register_success")
                ENTRY_FACEBOOK -> EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "login_with_facebook_register_success")
                ENTRY_LOGIN -> EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "log_in_register_success")
                ENTRY_LAW_DOC -> EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "legal_document_register_success")
            }
        }
    }
}
