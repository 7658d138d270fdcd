/*
 * Fetches a limit-popup payload for the signed-in user and, when the server answers with success
 * and data, shows it as a title-only CashinPackageDialog over the current top activity. Nothing is
 * shown when there is no user, no top activity, a failed or null response, or null data.
 */
package com.brilaria.eight.moudle.rookie.utils

import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.rookie.entity.LimitDepositObj
import com.brilaria.eight.moudle.trade.utils.CashinPackageDialog
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class LimitTime2DepositUtil {
    companion object {
        fun load1H40MinPushInfo(pushType: Int) {
            val dao = UserInfoDao(MyApplication.getInstance())
            if (dao.hasUser()) {
                // pushType is sent as its decimal string, so 3 is sent as "3".
                val param: Map<Any?, Any?> = mapOf("pushType" to pushType.toString())
                HttpClient.requestWithParams("/news/api/app/popup/limit/first/deposit/v2", param, object : HttpCallback<LimitDepositObj>() {
                    override fun onResponse(response: HttpResponse<LimitDepositObj>?) {
                        // The top activity is read when the response arrives, so the dialog
                        // attaches to whichever activity is on top at that moment.
                        if (response?.isSuccess == true && BaseActivity.getTopActivity() != null) {
                            response.data?.let {
                                val dialog = CashinPackageDialog(BaseActivity.getTopActivity(), it.popup, it.buttons)
                                dialog.setTitle(BaseActivity.getTopActivity().getString(R.string.s10_187))
                                dialog.setMode(CashinPackageDialog.MODE_TITLE_ONLY)
                                dialog.refresh()
                                dialog.show()
                            }
                        }
                    }

                    override fun shouldInMainThread(): Boolean {
                        return true
                    }

                })
            }
        }
    }
}
