package com.brilaria.eight.moudle.me.utils

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.brilaria.eight.tools.DialogUtils
import com.rynat.xtrend.R

/** The dialog shown after a VIP card is bought (dlg_buy_vip_success). */
object VipMemberDialogUtils {

    interface DialogCallBack {
        /** "Later" or the close icon. */
        fun onCancelClick()

        /** The confirm button. */
        fun onConfirmClick(obj: Any?)
    }

    /**
     * Shows the title and content; each button closes the dialog and then tells the callback.
     * Nothing is shown once the activity is finishing.
     */
    fun showBuyVipSuccessDialog(activity: Activity?, title: String?, content: String?, callback: DialogCallBack?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        val dialog = Dialog(activity, R.style.dialog_Translucent_NoTitle)
        dialog.setContentView(R.layout.dlg_buy_vip_success)
        DialogUtils.fitDialogWidth(dialog.window)
        dialog.findViewById<TextView>(R.id.tv_title)?.text = title
        dialog.findViewById<TextView>(R.id.tv_content)?.text = content
        val cancel = View.OnClickListener {
            dialog.dismiss()
            callback?.onCancelClick()
        }
        dialog.findViewById<View>(R.id.btn_cancel)?.setOnClickListener(cancel)
        dialog.findViewById<View>(R.id.img_dlg_success_close)?.setOnClickListener(cancel)
        dialog.findViewById<View>(R.id.btn_commit)?.setOnClickListener {
            dialog.dismiss()
            callback?.onConfirmClick(null)
        }
        dialog.setCancelable(false)
        dialog.show()
    }
}
