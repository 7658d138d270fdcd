/*
 * Keeps the stored user's VIP flag and status in step with VIP info loaded by a VipViewModel and
 * with trade info. It also tracks, per user, whether a VIP card expiry dialog has been shown.
 * bindVm must run before refreshVipInfo, because it sets the shared vipCardVM and observes its
 * vipInfo. Each result from loadVipInfo then flows into onVipCardResult, which updates and saves
 * the user. The expiry-dialog flag is a boolean preference keyed by a fixed prefix plus the user
 * id.
 */
package vip

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import app.membership.DayStatus
import app.util.DebugLog
import app.util.PrefsUtil
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.entity.trade.TradeInfoData
import com.brilaria.eight.entity.trude.UserInfo
import com.brilaria.eight.moudle.me.vip.vm.VipViewModel
import com.brilaria.eight.net.http.HttpResponse
import de.greenrobot.event.EventBus

class VipUtils {
    companion object {

        const val HAS_SHOW_VIP_CARD_EXPIRE_DIALOG = "hasshowvipcardexpiredialog"
        /**
         * Status values that onVipCardResult treats as an active VIP.
         */
        const val VIP_ALREADY_OPEN = 2
        const val VIP_ALREADY_EXPIRSOON = 3


        /**
         * Set by bindVm and replaced on each call, so it holds the ViewModel of the most recently
         * bound activity.
         */
        lateinit var vipCardVM: VipViewModel



        fun bindVm(context: BaseActivity) {
            vipCardVM = ViewModelProviders.of(context).get(VipViewModel::class.java)
            // The activity is the lifecycle owner for this observer.
            vipCardVM.vipInfo.observe(context) { d ->
                onVipCardResult(context,d)
            }
        }

        private fun onVipCardResult(context: BaseActivity,d: HttpResponse<DayStatus>) {
            if (d.isSuccess) {
                val user = UserInfoDao(context).user
                // Failed responses are ignored, and nothing is saved when no user is stored.
                if (user != null) {
                    // Status 2 or 3 sets isVip to 1 and posts CardBoughtEvent; any other status
                    // sets isVip to 0.
                    if ((d.data as DayStatus).status == VIP_ALREADY_OPEN || (d.data as DayStatus).status == VIP_ALREADY_EXPIRSOON) {
                        user.isVip = 1
                        EventBus.getDefault().post(CardBoughtEvent())
                        DebugLog.error("TradeCreateUtil4JN", "购卡成功首页")

                    } else {
                        user.isVip = 0
                    }
                    // The raw status is stored in every case, and saveUser persists both fields.
                    user.vipStatus = (d.data as DayStatus).status

                    UserInfoDao(context).saveUser(user)

                }

            }
        }



        public fun getHasShowVipCardExpireDialog(context: BaseActivity): Boolean {
            val dao = UserInfoDao(context)
            // Without a stored user there is no id to build the key from, so false is returned.
            if (!dao.hasUser()) {
                return false
            }
            // The key is the prefix followed by the userId; user 42 reads the prefix plus "42".
            return PrefsUtil.getBoolean(context,HAS_SHOW_VIP_CARD_EXPIRE_DIALOG+UserInfoDao(context).user.userId)
        }

         fun queryUserInfo(context: Context): UserInfo? {
            return UserInfoDao(context).user
        }

         fun refreshDataFromTradeInfo(
            context: Context,
            tradeInfoData: TradeInfoData
        ) {
            val user = UserInfoDao(context).user
            if (user != null) {
                // Copies only the trade info's VIP flag and leaves vipStatus unchanged.
                user.isVip = tradeInfoData.getIsVip()
                UserInfoDao(context).saveUser(user)
            }
        }

         fun refreshVipInfo(context: BaseActivity) {
            if (vipCardVM != null) {
                vipCardVM.loadVipInfo()
            }
        }


         fun setHasShowVipCardExpireDialog(context: BaseActivity) {
            val dao = UserInfoDao(context)
            if (!dao.hasUser()) {
                return
            }
            // Writes true under the same per-user key that getHasShowVipCardExpireDialog reads.
            PrefsUtil.putBoolean(context,HAS_SHOW_VIP_CARD_EXPIRE_DIALOG + UserInfoDao(context).user.userId,true)
        }




    }
}
