package com.brilaria.eight.moudle.home.view

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.brilaria.eight.tools.ScreenUtils
import com.rynat.xtrend.R

/**
 * The withdraw entry of the account info card: the entry itself (shown while the account may
 * withdraw) and the bubble that points at the withdraw anchor of the positions header.
 */
object AccountInfoLayoutHelper {

    private const val BUBBLE_TAG = "account_info_withdraw_bubble"

    /** The withdraw entry that show() put on the card, kept on the card itself. */
    private fun entryOf(accountInfoLayout: RelativeLayout): View? =
        accountInfoLayout.getTag(R.id.ll_withdraw) as? View

    fun isShowing(accountInfoLayout: RelativeLayout): Boolean =
        entryOf(accountInfoLayout)?.visibility == View.VISIBLE

    /** Shows the withdraw entry of the card; a tap on it goes to the listener. */
    fun show(context: Context?, accountInfoLayout: RelativeLayout, withdrawLayout: LinearLayout,
             listener: View.OnClickListener?) {
        withdrawLayout.visibility = View.VISIBLE
        withdrawLayout.setOnClickListener(listener)
        accountInfoLayout.setTag(R.id.ll_withdraw, withdrawLayout)
    }

    fun hide(accountInfoLayout: RelativeLayout) {
        entryOf(accountInfoLayout)?.let {
            it.visibility = View.GONE
            it.setOnClickListener(null)
        }
    }

    fun hasBubble(container: RelativeLayout): Boolean =
        container.findViewWithTag<View>(BUBBLE_TAG) != null

    /**
     * Adds a bubble into the container, above the anchor (centred on it), with the anchor's label;
     * a tap on it goes to the listener.
     */
    fun showBubble(context: Context?, container: RelativeLayout, anchorLayout: LinearLayout,
                   anchorParentLayout: LinearLayout, listener: View.OnClickListener?) {
        val ctx = context ?: container.context
        if (hasBubble(container)) return
        val bubble = TextView(ctx)
        bubble.tag = BUBBLE_TAG
        bubble.text = labelOf(anchorLayout)
        bubble.setTextColor(Color.WHITE)
        bubble.gravity = Gravity.CENTER
        bubble.setBackgroundResource(R.drawable.group_ic_bubble_bottom)
        val pad = ScreenUtils.dip2px(ctx, 8f)
        bubble.setPadding(pad, pad / 2, pad, pad)
        bubble.setOnClickListener(listener)
        val lp = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        container.addView(bubble, lp)
        // Placed once both are laid out: centred over the anchor, just above it.
        bubble.post {
            val anchorPos = IntArray(2)
            val containerPos = IntArray(2)
            anchorLayout.getLocationInWindow(anchorPos)
            container.getLocationInWindow(containerPos)
            val x = anchorPos[0] - containerPos[0] + (anchorLayout.width - bubble.width) / 2
            val y = anchorPos[1] - containerPos[1] - bubble.height
            bubble.translationX = x.coerceAtLeast(0).toFloat()
            bubble.translationY = y.coerceAtLeast(0).toFloat()
        }
    }

    fun removeBubble(container: RelativeLayout) {
        container.findViewWithTag<View>(BUBBLE_TAG)?.let { container.removeView(it) }
    }

    /** The text of the first text view inside the anchor. */
    private fun labelOf(view: View): CharSequence? {
        if (view is TextView) return view.text
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                labelOf(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
