/*
 * Fetches near-blast popup data for a logged-in user and, when the request succeeds, shows it in a
 * CashinPackageDialog over whichever activity is on top. The dialog is set up in a fixed order:
 * title, subtitle, mode, then refresh before show.
 */
package com.brilaria.eight.moudle.trade.utils

import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.trade.entity.NearBlastActivityInfoObj
import com.brilaria.eight.net.http.HttpCallback
import com.brilaria.eight.net.http.HttpClient
import com.brilaria.eight.net.http.HttpResponse

class AccountNeatBlastUtil{
    companion object{

        /**
         * Does nothing unless UserInfoDao reports a stored user, and returns nothing because the
         * dialog appears later from the asynchronous callback.
         */
        fun loadAccountNearBlastInfo() {
            val isLoged =
                UserInfoDao(MyApplication.getContext()).hasUser()
            if (isLoged) {
                HttpClient.get(
                    "/news/api/app/popup/near/blast/v2",
                    object : HttpCallback<NearBlastActivityInfoObj>() {
                        override fun onResponse(response: HttpResponse<NearBlastActivityInfoObj>?) {
                            // A null or failed response, or no top activity to attach the dialog
                            // to, ends the callback without any message; null data is skipped just
                            // below.
                            if (response == null
                                || !response.isSuccess
                                || BaseActivity.getTopActivity() == null
                            ) {
                                return
                            }
                            val info = response.data
                            if (info != null) {
                                val dialog =
                                    CashinPackageDialog(
                                        BaseActivity.getTopActivity(),
                                        info.body, info.buttons
                                    )
                                // The body's remark becomes the title when a body exists;
                                // otherwise a string resource formatted with "2" is used.
                                if (info.body != null) {
                                    dialog.setTitle(info.body.remark)
                                } else {
                                    dialog.setTitle(
                                        BaseActivity.getTopActivity()!!.resources.getString(
                                            R.string.s12_24,
                                            "2"
                                        )
                                    )
                                }
                                dialog.setSubtitle(BaseActivity.getTopActivity()!!.resources.getString(R.string.s12_21))
                                dialog.setMode(CashinPackageDialog.MODE_TITLE_SUBTITLE)
                                dialog.refresh()
                                dialog.show()
                            }
                        }
                        // Returning true asks HttpClient to deliver onResponse on the main thread,
                        // where Android requires dialogs to be created and shown.
                        override fun shouldInMainThread(): Boolean {
                            return true
                        }
                    })
            }
        }
    }
}
