/*
 * Shows a one-time hold guide on the trade screen and keeps its shading lined up with
 * set_lossView. showStepOneGuide inflates the guide into the homeHelpLayout container and tags it.
 * It sizes two shadow views from set_lossView's screen position and dismisses the guide after 5
 * seconds or on a tap. postAlignHoldGuide later repeats the same shadow maths after layout,
 * finding the guide again by its tag. A static flag blocks repeats within the process, and a
 * preference set on dismissal blocks them afterwards; two helpers read and set a separate freebie
 * preference.
 */
package com.brilaria.eight.moudle.guide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.tools.InputFieldHelper;

import app.util.PrefsUtil;

public class GuideStepHelper {

    /**
     * Marks the inflated step-one view so adjustShadows only resizes that guide and leaves any
     * other child at index 2 alone.
     */
    private static final String holdGuideTag = "tag_hold_guide";

    /**
     * Set before any view lookup in showStepOneGuide and never cleared, so an attempt that returns
     * early still blocks every later attempt in this process.
     */
    private static boolean stepOneShown;

    private static void dismissStepOne(ViewGroup group) {
        // The guide is expected to be the third child, index 2, after the container's own two
        // children; with any other count nothing is removed, but the container is still hidden.
        if (group.getChildCount() == 3) {
            group.removeViewAt(2);
        }
        group.setVisibility(View.GONE);

        // Read by showStepOneGuide, so once the guide is dismissed it never appears again, even
        // after a restart.
        PrefsUtil.setBoolean(group.getContext(), "trade_jn_plist", true);
    }

    /**
     * 根据 set_lossView 的位置重新调整持仓引导的阴影
     *
     * @param view the trade screen
     */
    public static void postAlignHoldGuide(ViewGroup view) {
        // The trade screen's second child is taken as the part holding set_lossView; without it
        // there is nothing to align.
        ViewGroup listTransPaper = (ViewGroup) view.getChildAt(1);
        if (null == listTransPaper) return;

        ViewGroup group = (ViewGroup) listTransPaper.getRootView()
                .findViewById(R.id.homeHelpLayout);
        if (null == group) return;

        View lossView = listTransPaper.findViewById(R.id.set_lossView);

        // Posting waits until pending layout has run, so getLocationOnScreen reports the loss
        // view's settled position rather than a stale one.
        group.post(() -> adjustShadows(group, lossView));
    }

    /**
     * Returns true if the freebie flag was ever set, otherwise only for a product id of zero or
     * below; for example id 12 with the flag unset gives false.
     */
    public static boolean shouldShowFreebie(Context context, int productId) {
        if (PrefsUtil.getBoolean(context, "regFreebie_show")) return true;

        return productId <= 0;
    }

    private static void adjustShadows(ViewGroup group, View lossView) {
        // Nothing to align when the guide was dismissed (container GONE) or never added.
        if (group.getVisibility() == View.GONE || group.getChildCount() < 3) {
            return;
        }

        View stepOne = group.getChildAt(2);
        if (!holdGuideTag.equals(stepOne.getTag())) {
            return;
        }

        int[] location = new int[2];
        lossView.getLocationOnScreen(location);

        // Example: if lossView's top is at screen y 400 and margin_25dp resolves to 50px, the top
        // shadow becomes 350px tall and the bottom shadow starts 55dp lower, leaving that band
        // unshaded over the loss view.
        int lossTop = location[1] - group.getResources().getDimensionPixelOffset(R.dimen.margin_25dp);
        int lossPaddingTop = group.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);

        View shadowTop = stepOne.findViewById(R.id.shadow_top);
        ViewGroup.MarginLayoutParams lpShadowTop = (ViewGroup.MarginLayoutParams) shadowTop.getLayoutParams();
        lpShadowTop.height = lossTop;
        shadowTop.setLayoutParams(lpShadowTop);

        View shadowBottom = stepOne.findViewById(R.id.shadow_bottom);
        ViewGroup.MarginLayoutParams lpShadowBottom = (ViewGroup.MarginLayoutParams) shadowBottom.getLayoutParams();
        lpShadowBottom.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        lpShadowBottom.topMargin = lossTop + lossPaddingTop;
        shadowBottom.setLayoutParams(lpShadowBottom);
    }

    public static void markFreebieShown(Context context) {
        PrefsUtil.setBoolean(context, "regFreebie_show", true);
    }

    /**
     * 只显示一次的持仓引导，5秒后自动关闭
     *
     * @param view the trade screen
     */
    public static void showStepOneGuide(ViewGroup view) {
        Context context = view.getContext();
        if (stepOneShown || PrefsUtil.getBoolean(context, "trade_jn_plist")) {
            return;
        }

        // Set before the lookups below, so a missing child or container still counts as shown.
        stepOneShown = true;

        ViewGroup listTransPaper = (ViewGroup) view.getChildAt(1);
        if (null == listTransPaper) return;

        View lossView = listTransPaper.findViewById(R.id.set_lossView);

        ViewGroup group = (ViewGroup) listTransPaper.getRootView()
                .findViewById(R.id.homeHelpLayout);
        if (null == group) return;

        group.setVisibility(View.VISIBLE);

        // Passing the parent with attach false builds layout params of the container's type, which
        // the margin casts below rely on, without attaching yet.
        ViewGroup stepOne = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.layout_voucher_guide_step_1, group, false);
        stepOne.setTag(holdGuideTag);

        int[] location = new int[2];
        lossView.getLocationOnScreen(location);

        int lossTop = location[1] - group.getResources().getDimensionPixelOffset(R.dimen.margin_25dp);
        int lossPaddingTop = group.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);

        // These params are changed before addView, so they take effect when the guide is attached
        // without a setLayoutParams call.
        View shadowTop = stepOne.findViewById(R.id.shadow_top);
        ViewGroup.MarginLayoutParams lpShadowTop = (ViewGroup.MarginLayoutParams) shadowTop.getLayoutParams();
        lpShadowTop.height = lossTop;

        View shadowBottom = stepOne.findViewById(R.id.shadow_bottom);
        ViewGroup.MarginLayoutParams lpShadowBottom = (ViewGroup.MarginLayoutParams) shadowBottom.getLayoutParams();
        lpShadowBottom.height = ViewGroup.MarginLayoutParams.MATCH_PARENT;
        lpShadowBottom.topMargin = lossTop + lossPaddingTop;

        View top = stepOne.findViewById(R.id.step_top);
        top.setVisibility(View.VISIBLE);

        TextView tipsTop = stepOne.findViewById(R.id.tv_step_top);
        tipsTop.setText(R.string.s6_128);

        TextView textTop = stepOne.findViewById(R.id.btn_step_top);
        textTop.setText(R.string.s7_29);

        group.addView(stepOne);

        // One runnable serves both the 5-second timer and the tap, so both paths dismiss the same
        // way.
        Runnable runnable = () -> dismissStepOne(group);

        top.setOnClickListener(v -> onStepOneClicked(stepOne, runnable, v));

        stepOne.postDelayed(runnable, 5000);
    }

    private static void onStepOneClicked(ViewGroup stepOne, Runnable runnable, View v) {
        // Cancelling the pending timer first means a tap dismisses once, rather than letting the
        // timer run the dismissal again later.
        stepOne.removeCallbacks(runnable);
        runnable.run();
    }

    /**
     * 在 set_deferredView 上显示引导，5秒后自动关闭
     *
     * @param view the trade screen
     */
    private static void showStepThreeGuide(View view) {
        Context context = view.getContext();

        View anchor = view.findViewById(R.id.set_deferredView);
        // A fresh FrameLayout wraps the guide so the whole overlay can be removed from the content
        // view in one call.
        ViewGroup group = new FrameLayout(context);

        ViewGroup content = (ViewGroup) (view.getRootView().findViewById(android.R.id.content));
        if (null == content) return;

        ViewGroup step03 = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.guide_trade_step03, group, false);

        TextView text = step03.findViewById(R.id.tv_content);
        text.setText(R.string.s7_27);

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);

        // Example: anchor at x 100, width 200, margin_15dp as 40px, g as 13px and content width
        // 1080 give l = 60 and a right margin of 1080 − 60 − 200 − 13 = 807.
        int l = location[0] - group.getResources().getDimensionPixelOffset(R.dimen.margin_15dp);
        int t = location[1] - group.getResources().getDimensionPixelOffset(R.dimen.margin_25dp);
        int h = group.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);
        int g = group.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);

        ViewGroup.MarginLayoutParams lpFinger = (ViewGroup.MarginLayoutParams) step03.getChildAt(step03.getChildCount() - 1).getLayoutParams();
        lpFinger.width = anchor.getWidth() + 2 * g;
        lpFinger.height = h;
        lpFinger.rightMargin = content.getWidth() - l - anchor.getWidth() - g;
        lpFinger.bottomMargin = InputFieldHelper.getContentHeight(view) - t - h;

        int skipH = group.getResources().getColor(R.color.app_main_black_80);
        // The rectangle passed spans the anchor's width and runs from g below t to g above t + h,
        // matching the finger view's box.
        Bitmap maskBitmap = GuideMaskBitmap.crop(content.getWidth(), content.getHeight(), skipH, l, t + g, l + anchor.getWidth(), t + h - g);
        step03.setBackgroundDrawable(new BitmapDrawable(maskBitmap));

        group.addView(step03);
        content.addView(group);

        // A clickable wrapper consumes taps so they do not reach the screen underneath while the
        // guide is up.
        group.setClickable(true);

        Runnable runnable = () -> removeGroupView(content, group);

        View get = step03.findViewById(R.id.tv_get);
        get.setOnClickListener(v -> onStepThreeClicked(step03, runnable, v));

        step03.postDelayed(runnable, 5000);
    }

    private static void removeGroupView(ViewGroup content, ViewGroup group) {
        content.removeView(group);
    }

    private static void onStepThreeClicked(ViewGroup step03, Runnable runnable, View v) {
        step03.removeCallbacks(runnable);
        runnable.run();
    }
}
