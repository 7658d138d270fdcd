/*
 * Shows a one-time text bubble as a popup below a tab view, and stores a flag in the "live" shared
 * preferences so that later calls return early. The bubble is a styled TextView inside a focusable
 * PopupWindow with a transparent background. Clicking the bubble logs an analytics event and
 * dismisses the popup.
 */
package live.guide

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.view.widget.TabLayout

/**
 * Name of the SharedPreferences file that holds the guide-shown flag.
 */
const val SP_LIVE = "live"
const val EDU_VIDEO_UNIQUE_CODE = "edu_video_unique_code"
const val EDU_VIDEO_GUIDE_SHOWN = "edu_video_guide_shown"



fun showEduVideoGuide(anchor: View){
    val context = anchor.context ?: return
    val prefs = context.getSharedPreferences(SP_LIVE, Context.MODE_PRIVATE)
    // Returns before any view is built once an earlier call has stored the flag.
    if (prefs.getBoolean(EDU_VIDEO_GUIDE_SHOWN, false)) return
    val windowContentView = TextView(context)
    windowContentView.setBackgroundResource(R.drawable.live_ic_edu_bubble)
    windowContentView.setText(R.string.s31_26)
    windowContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    windowContentView.setTextColor(context.resources.getColor(R.color.white))
    windowContentView.setPadding(
        context.resources.getDimensionPixelOffset(R.dimen.margin_10dp),
        context.resources.getDimensionPixelOffset(R.dimen.margin_15dp),
        context.resources.getDimensionPixelOffset(R.dimen.margin_10dp),
        context.resources.getDimensionPixelOffset(R.dimen.margin_10dp)
    )
    // The popup first sizes itself to its text; its width is changed after it is shown.
    val popupWindow = PopupWindow(windowContentView,WRAP_CONTENT,WRAP_CONTENT,true)
    popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // The anchor is expected to be a tab of the TabLayout
    val tabView = anchor as TabLayout.TabView
    popupWindow.showAsDropDown(anchor, 0, 0, Gravity.END)
    // Sets the width to twice the tab's width minus a 2dp margin. For example, a 100px tab with a
    // 4px margin gives 196px.
    popupWindow.update((tabView.width * 2 -context.resources.getDimensionPixelOffset(R.dimen.margin_2dp)),WRAP_CONTENT)
    windowContentView.setOnClickListener{ onBubbleClick(popupWindow, it) }
    // The flag is saved as soon as the bubble is shown, not when it is clicked, so the bubble
    // appears at most once.
    prefs.edit().putBoolean(EDU_VIDEO_GUIDE_SHOWN, true).apply()
}

private fun onBubbleClick(popupWindow: PopupWindow, view: View) {
    EventTracker.logAnalyticsEvent(MyApplication.getInstance(),"classroom_guide_box")
    popupWindow.dismiss()
}
