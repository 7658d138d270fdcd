/*
 * Shows a modal, non-cancelable price confirmation dialog whose confirm button counts down and
 * closes the dialog when the count runs out. show resets the count and posts a runnable on the
 * confirm button. Each tick relabels the button and reposts itself a second later, and dismiss
 * removes it so no tick outlives the dialog. Cancel and confirm each log an analytics event chosen
 * by isPrice. Confirm also passes an empty Message to the registered callback, and both then
 * dismiss.
 */
package com.brilaria.eight.moudle.trade.view

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.InputFieldHelper

class TradePriceDialog(context: Context) : Dialog(context, R.style.dialog_trade) {

    /**
     * Seconds left on the confirm button, reset to 10 on each show.
     */
    private var countDown = 10
    var tv_desc: TextView? = null
    lateinit var tv_price: TextView
    lateinit var btn_commit: TextView

    private var isPrice = true

    var callback: Handler.Callback? = null

    private lateinit var runnable: Runnable

    init {
        setContentView(R.layout.dialog_trade_price)
        val window = window!!
        val lp = window.attributes
        val dm = DisplayMetrics()

        val activity = InputFieldHelper.getActivityFromContext(this.context)
        activity.windowManager.defaultDisplay.getMetrics(dm)

        val screenWidth = dm.widthPixels
        val width = context.resources.getDimension(R.dimen.margin_270dp).toInt()
        // With a 1000 px screen and 270dp at 950 px, 950 >= 900, so the width becomes 750;
        // otherwise the dimension is used as is.
        if (width >= screenWidth * 0.9) {
            lp.width = (0.75 * screenWidth).toInt()
        } else {
            lp.width = width
        }

        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        setCancelable(false)

        tv_desc = findViewById(R.id.tv_desc)
        tv_price = findViewById(R.id.tv_price)!!
        btn_commit = findViewById(R.id.btn_commit)!!

        val btn = findViewById<TextView>(R.id.btn_cancel)!!

        btn.setText(R.string.s6_101)

        btn.setOnClickListener { view -> onCancel(view) }
        btn_commit.setOnClickListener { view -> onCommit(view) }

        // Counts down on the confirm button once per second and dismisses at zero
        runnable = object : Runnable {
            override fun run() {
                if (countDown == 0) {
                    dismiss()
                } else {
                    // The post-decrement shows the current value before lowering it, so labels run
                    // from 10s down to 1s and the eleventh tick dismisses.
                    btn_commit.text = "${btn_commit.resources.getString(R.string.s6_102)}(${countDown--}s)"
                    btn_commit.postDelayed(this, 1000)
                }
            }

        }
    }

    private fun onCancel(view: View?) {
        EventTracker.logAnalyticsEvent(
            MyApplication.getInstance(),
            if (isPrice) "no_difference_latest_price_trade" else "no_requote_latest_price_trade"
        )
        dismiss()
    }

    private fun onCommit(view: View?) {
        EventTracker.logAnalyticsEvent(
            MyApplication.getInstance(),
            if (isPrice) "accept_difference_latest_price_trade" else "accept_requote_latest_price_trade"
        )
        callback?.handleMessage(Message())
        dismiss()
    }

    override fun dismiss() {
        super.dismiss()
        // This stops the countdown whether the dialog closes by a button or by the countdown
        // itself.
        btn_commit.removeCallbacks(runnable)
    }

    override fun show() {
        super.show()
        countDown = 10
        btn_commit.post(runnable)
    }

    fun registerCallback(callback: Handler.Callback) {
        this.callback = callback
    }

    fun setIsPrice(isPrice: Boolean) {
        this.isPrice = isPrice
        // Only the requote case changes the description; passing true leaves the current text in
        // place.
        if (!isPrice && tv_desc != null) {
            tv_desc!!.setText(R.string.s6_103)
        }
    }

    fun refreshPrice(price: String) {
        tv_price.text = price
    }
}
