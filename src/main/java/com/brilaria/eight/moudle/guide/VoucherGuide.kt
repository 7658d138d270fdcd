/*
 * Runs a four-step overlay tour on a container and shows it at most once per user. Each step
 * inflates an overlay, sizes shadow views or a cut-out bitmap so that one region stays uncovered,
 * and adds the overlay to the container. A step advances on a click or after DISMISS_DELAY,
 * calling the next step before removing its own overlay. Step one reads a per-user
 * SharedPreferences flag, and only step four's dismissal writes it, so a tour cut short earlier
 * appears again. The container must already be measured and laid out, because the offsets come
 * from child positions and sizes.
 */
@file:JvmName("VoucherGuide")

package com.brilaria.eight.moudle.guide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.ScrollView
import app.binding.VoucherGuideLastStepBinding
import app.binding.VoucherGuideStepBinding
import com.rynat.xtrend.R
import com.brilaria.eight.app.MyApplication
import com.brilaria.eight.dao.UserInfoDao
import com.brilaria.eight.moudle.trade.activity.TradeCreateGuideAct
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.SpanStyleTagHandler

/**
 * Milliseconds before a step advances on its own, and also step one's retry interval.
 */
const val DISMISS_DELAY = 5000L

/**
 * First step of the voucher guide; shown only once per user.
 */
fun showVoucherGuideStep01(container: ViewGroup) {
    // The key includes the user id, or an empty id when no user is stored, so all logged-out
    // sessions share one flag.
    val sharePreferences =
        container.context.getSharedPreferences("trade_voucher_guide", Context.MODE_PRIVATE)
    val userInfo = UserInfoDao(container.context).user
    val userId: String = if (userInfo != null) userInfo.userId else ""
    if (sharePreferences.getBoolean("has_shown_${userId}", false)) {
        return
    }
    val binding = VoucherGuideStepBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        false
    )
    with(binding) {
        stepBottom.visibility = View.VISIBLE
        tvStepBottom.text = Html.fromHtml(
            container.context.getString(R.string.s6_87),
            null,
            SpanStyleTagHandler()
        )
        val layoutParams = shadowBottom.layoutParams as RelativeLayout.LayoutParams
        val llFirstStep = container.findViewById<View>(R.id.ll_first_step)
        val scrollView = container.findViewById<View?>(R.id.scrollView)
        // The bottom shadow starts below the first-step block. For example, a scrollView top of
        // 120 and an ll_first_step height of 300 give a topMargin of 420, and the shadow fills the
        // rest.
        layoutParams.topMargin =
            (scrollView?.top ?: 0) + (llFirstStep?.measuredHeight ?: 0)
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams1 = shadowTop.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.height = scrollView?.top ?: 0
        // The top shadow is sized to the area above the scroll view, but it stays INVISIBLE, so
        // that area is not covered.
        shadowTop.visibility = View.INVISIBLE
    }
    container.addView(binding.root)

    // An object expression is used here instead of a lambda so that `this` is the runnable itself
    // and can be reposted.
    val dismissRunnable = object : Runnable {
        override fun run() {
            // The tour advances only once TradeCreateGuideAct.instance is null. Otherwise the
            // check reschedules every DISMISS_DELAY and the overlay stays up.
            if (TradeCreateGuideAct.instance == null) {
                showVoucherGuideStep02(container)
                container.removeView(binding.root)
            } else {
                // Retry later while TradeCreateGuideAct.instance is still set.
                binding.root.postDelayed(this, DISMISS_DELAY)
            }
        }
    }

    binding.root.setOnClickListener {
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), "next_step_one_coupon_guide_box")
        // Clearing instance makes the immediate run() below advance rather than reschedule.
        TradeCreateGuideAct.instance = null
        // Removing the pending timer first stops it from firing later and showing step two a
        // second time.
        binding.root.removeCallbacks(dismissRunnable)
        dismissRunnable.run()
    }

    binding.root.postDelayed(dismissRunnable, DISMISS_DELAY)
}

/**
 * Second step of the voucher guide.
 */
fun showVoucherGuideStep02(container: ViewGroup) {
    val llSecondStep = container.findViewById<View?>(R.id.ll_second_step)
    val scrollView = container.findViewById<View?>(R.id.scrollView)
    // This scrolls so that ll_second_step sits margin_300dp below the top of the scroll view. For
    // example, a top of 900 and a 600px margin give scrollY 300.
    var scrollY =
        (llSecondStep?.top ?: 0) - container.resources.getDimensionPixelOffset(R.dimen.margin_300dp)
    scrollView?.scrollTo(0, scrollY)

    val binding = VoucherGuideStepBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        false
    )
    with(binding) {
        stepTop.visibility = View.VISIBLE
        tvStepTop.text = Html.fromHtml(
            container.context.getString(R.string.s6_112),
            null, SpanStyleTagHandler()
        )
        // Continuing that example with a scrollView top of 120, offsetTop is 120 + 900 − 300 =
        // 720. A section height of 200 gives offsetBottom 920, leaving the band from 720 to 920
        // uncovered between the two shadows.
        val offsetTop =
            (scrollView?.top ?: 0) + (llSecondStep?.top ?: 0) - scrollY
        val offsetBottom = offsetTop + (llSecondStep?.height ?: 0)
        val layoutParams = shadowTop.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = offsetTop
        val layoutParams1 = shadowBottom.layoutParams as RelativeLayout.LayoutParams
        layoutParams1.topMargin = offsetBottom
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    container.addView(binding.root)

    val dismissRunnable = Runnable {
        showVoucherGuideStep03(container)
        container.removeView(binding.root)
    }
    binding.root.setOnClickListener {
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), "next_step_two_coupon_guide_box")
        binding.root.removeCallbacks(dismissRunnable)
        dismissRunnable.run()
    }

    binding.root.postDelayed(dismissRunnable, DISMISS_DELAY)
}

/**
 * Third step of the voucher guide.
 */
fun showVoucherGuideStep03(container: ViewGroup) {
    val flTrade = container.findViewById<View?>(R.id.fl_trade)
    val llThirdStep = container.findViewById<View?>(R.id.ll_third_step)
    val scrollView = container.findViewById<ScrollView?>(R.id.scrollView)
    // Jumping to the bottom of the scroll content brings the third-step section and fl_trade into
    // view.
    scrollView?.fullScroll(ScrollView.FOCUS_DOWN)
    val binding = VoucherGuideStepBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        false
    )
    with(binding) {
        stepTop.visibility = View.VISIBLE
        tvStepTop.text = Html.fromHtml(
            container.context.getString(R.string.s6_113),
            null, SpanStyleTagHandler()
        )
        val layoutParams = shadowBottom.layoutParams as RelativeLayout.LayoutParams
        layoutParams.height = flTrade?.measuredHeight ?: 0
        val layoutParams1 = shadowTop.layoutParams as RelativeLayout.LayoutParams
        // The top shadow fills from the top down, with room below it equal to the ll_third_step
        // height plus the fl_trade height. For example, heights of 250 and 150 give a bottomMargin
        // of 400.
        layoutParams1.bottomMargin = (llThirdStep?.measuredHeight ?: 0) + layoutParams.height
        layoutParams1.height = ViewGroup.LayoutParams.MATCH_PARENT
    }
    container.addView(binding.root)

    val dismissRunnable = Runnable {
        showVoucherGuideStep04(container)
        container.removeView(binding.root)
    }
    binding.root.setOnClickListener {
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), "next_step_three_coupon_guide_box")
        binding.root.removeCallbacks(dismissRunnable)
        // Cancelling first keeps the timer from launching step four again after a click.
        dismissRunnable.run()
    }
    binding.root.postDelayed(dismissRunnable, DISMISS_DELAY)
}

/**
 * Last step of the voucher guide; marks the guide as shown for the current user.
 */
fun showVoucherGuideStep04(container: ViewGroup) {
    // The final step dims the view with a cut-out bitmap background instead of shadow views.
    val binding = VoucherGuideLastStepBinding.inflate(
        LayoutInflater.from(container.context),
        container,
        false
    )
    val bottomHeight =
        container.resources.getDimensionPixelOffset(R.dimen.margin_70dp)

    // Dim everything except the bottom strip of the container
    val bitmap: Bitmap = crop(
        container.width,
        container.height,
        container.resources.getColor(R.color.app_main_black_80),
        0,
        container.height - bottomHeight,
        container.width,
        container.height
    )
    val bitmapDrawable = BitmapDrawable(bitmap)
    binding.root.setBackgroundDrawable(bitmapDrawable)

    container.addView(binding.root)

    // This removes the last overlay and then records completion, ending the chain.
    val dismissRunnable = Runnable {
        container.removeView(binding.root)
        // add flag
        val sharePreferences =
            container.context.getSharedPreferences("trade_voucher_guide", Context.MODE_PRIVATE)
        val userInfo = UserInfoDao(container.context).user
        val userId: String = if (userInfo != null) userInfo.userId else ""
        // This writes the same key that step one reads, so later calls return early for this user.
        sharePreferences.edit().putBoolean("has_shown_${userId}", true).apply()
    }
    binding.content.text =
        Html.fromHtml(
            container.context.getString(R.string.s6_114),
            null,
            SpanStyleTagHandler()
        )

    binding.root.setOnClickListener {
        EventTracker.logAnalyticsEvent(MyApplication.getAppContext(), "understand_step_four_coupon_guide_box")
        // Cancelling the timer prevents a second removal and a second write after a click.
        binding.root.removeCallbacks(dismissRunnable)
        dismissRunnable.run()
    }
    // Without a click, the tour finishes and is marked shown after DISMISS_DELAY.
    binding.root.postDelayed(dismissRunnable, DISMISS_DELAY)
}
