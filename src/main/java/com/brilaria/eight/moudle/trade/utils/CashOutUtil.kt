/*
 * Tracks, per user, whether a withdrawal has already been recorded today, using a preference keyed
 * by "withDrawFirst_" plus the user ID that holds a yyyyMMdd date string. Calling setWithDrawFirst
 * stores today's date, so getWithDrawFirst returns false for the rest of that day.
 */
package com.brilaria.eight.moudle.trade.utils

import android.content.Context
import app.util.DebugLog
import app.util.PrefsUtil
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.dao.UserInfoDao
import java.text.SimpleDateFormat
import java.util.Date

class CashOutUtil{

    companion object{
        // True unless a withdrawal was already recorded today for the current user
        fun getWithDrawFirst(context: Context?):Boolean{
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            val currentDateStr = simpleDateFormat.format(Date())
            val withDrawFirst = PrefsUtil.getString(
                MyApplication.getContext(),
                "withDrawFirst_" + UserInfoDao(context).user.userId
            )
            DebugLog.error("提现", String.format("currentDateStr %s ==== beforeTimeStr === %s", currentDateStr, withDrawFirst))
            // A plain string comparison: a missing value or a date stored on any earlier day
            // differs from today's string and gives true.
            return currentDateStr != withDrawFirst
        }

        fun setWithDrawFirst(context: Context?){
            if (context==null) return
            val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
            val currentDateStr = simpleDateFormat.format(Date())
            PrefsUtil.putString(
                context,
                "withDrawFirst_" + UserInfoDao(context).user.userId,
                currentDateStr
            )
        }
    }
}
