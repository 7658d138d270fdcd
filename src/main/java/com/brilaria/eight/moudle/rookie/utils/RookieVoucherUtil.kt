/*
 * Keeps process-wide flags that mark a registration as recent for 30 seconds. While the flag is
 * set, the close button of the dialog held in CouponDialogs.dialogRef is stamped with a marker
 * tag. Callers call regSuccess first, then hasShown once the coupon dialog exists, and later test
 * a dialog or its close view with isReg.
 */
package com.brilaria.eight.moudle.rookie.utils

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import com.rynat.xtrend.R
import com.brilaria.eight.moudle.me.utils.CouponDialogs

class RookieVoucherUtil {

    companion object {

        var isVoucherEnter: Boolean = false
        private var isReg: Boolean = false


        const val ROOKIE_VOUCHER_TAG: String = "为了埋点"

        /**
         * Each call posts its own timer, so a timer from an earlier call can clear the flag set by
         * a later one.
         */
        fun regSuccess() {
            isReg = true
            // The registration flag is cleared again after 30 seconds
            Handler(Looper.getMainLooper()).postDelayed(
                { isReg = false }
            , 30 * 1000
            )
        }

        fun hasShown() {
            if (!isReg) return
            val ref = CouponDialogs.dialogRef
            if (ref != null) {
                val dialog = ref.get()
                if (dialog != null) {
                    val closeButton = dialog.findViewById<View>(R.id.iv_close)
                    if (closeButton != null) {
                        closeButton.setTag(ROOKIE_VOUCHER_TAG)
                        // The flag is cleared only after the tag is set, so the dialog is stamped
                        // at most once per registration.
                        isReg = false
                    }
                }
            }
        }

        fun isReg(closeView: View): Boolean {
            return ROOKIE_VOUCHER_TAG == closeView.tag
        }

        fun isReg(dialog: Dialog?): Boolean {
            if (dialog != null) {
                val closeView = dialog.findViewById<View>(R.id.iv_close)
                if (closeView != null) {
                    return isReg(closeView)
                }
            }
            return false
        }

        fun isVoucherReg(): Boolean {
            // Both flags must be true, and isReg drops back to false after 30 seconds or once a
            // dialog has been stamped.
            return isReg && isVoucherEnter
        }
    }
}
