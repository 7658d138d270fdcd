package com.brilaria.eight.moudle.rookie.utils

/**
 * The limited-time deposit popup of pushes 47 and 48 (also when the app is opened from their
 * notification). The popup itself is LimitTime2DepositUtil's.
 */
class LimitDepositPopupUtil {

    /** Loads and shows the popup of the given push type. */
    fun showLimitDeposit(pushType: Int) {
        LimitTime2DepositUtil.load1H40MinPushInfo(pushType)
    }

    companion object {
        @JvmField
        val helper = LimitDepositPopupUtil()

        fun handle(pushType: Int) {
            helper.showLimitDeposit(pushType)
        }
    }
}
