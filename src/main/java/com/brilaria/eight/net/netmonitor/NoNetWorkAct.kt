/*
 * Offline screen with a retry button. A retry while still offline shows a loading dialog and posts
 * a delayed message that dismisses it. A retry while connected calls goBack. Pending messages are
 * cleared in onDestroy, so the delayed dismissal cannot fire after the screen is destroyed.
 */
package com.brilaria.eight.net.netmonitor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.rynat.xtrend.R
import com.brilaria.eight.base.BaseActivity
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.NetworkUtils
import com.brilaria.eight.view.textview.ShapeTextView

class NoNetWorkAct : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithBarRoot(R.layout.act_nonetwork, true)
        val retryView : ShapeTextView ? = findViewById(R.id.text_retry)
        retryView?.setOnClickListener {
            onRetryClicked(it)
        }
    }

    private fun onRetryClicked(view: View) {
        EventTracker.logAnalyticsEvent(this, "refresh_offline_position")
        // 没网
        if (!NetworkUtils.isNetworkConnected(this) || !NetworkUtils.isNetworkConnected(this)) {
            showLoadingDialog()
            // The delay is 10 * 1000 = 10000 ms. handleMessage ignores the what value 0 and
            // dismisses the dialog for any message.
            handler.sendEmptyMessageDelayed(0, (10 * 1000).toLong())
        } else {
            goBack()
        }
    }

    val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            dismissLoading()
        }
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        fun startAct(context: Context) {
            val intent = Intent(context, NoNetWorkAct::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }
}
