/*
 * Shows one-time coach-mark overlays that dim the screen around a trading control and place a text
 * bubble beside it. Each guide is gated by a NavState flag, and dismissing it clears that flag.
 * The overlays are either separate application windows added through WindowManager or children
 * added to a layout in the activity. Positioning reads on-screen locations, so the work runs in a
 * posted Runnable or after the anchor has been measured. Most guides dismiss themselves after
 * DISMISS_DELAY_MS or on a tap, and a tap first cancels the pending timer.
 */
package com.brilaria.eight.moudle.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.view.CornerTextView;

import de.greenrobot.event.EventBus;
import events.VoucherGuideDismissedEvent;

/**
 * Shows the overlay guides for the trading features.
 */
public class TradeGuideHelper {

    /**
     * Auto-dismiss delay in milliseconds, passed to postDelayed for every timed guide.
     */
    static final int DISMISS_DELAY_MS = 5000;

    /**
     * Set as the tag of the bubble view in the help guides, so other code can find that view with
     * findViewWithTag.
     */
    private static final String TRADE_GUIDE_TAG = "tag_trade_guide_step_01";


    public static void showStopLossStep(final Dialog dialog) {
        final Context context = dialog.getContext();
        // Returns before any view work once the guide has been dismissed, because the dismiss path
        // sets this flag to false.
        if (!NavState.shouldShowStopLossGuide(context)) return;

        View stopLossPriceEdit = dialog.findViewById(R.id.et_stop_loss_price);
        // The edit text's parent is the anchor, so the highlight covers the whole price row and
        // not only the input field.
        final View stopLossPriceView = (View) stopLossPriceEdit.getParent();
        if (stopLossPriceView == null) return;

        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        final ViewGroup stepRoot = new FrameLayout(context);
        final ViewGroup guideRoot = (ViewGroup) LayoutInflater.from(context)
                .inflate(R.layout.guide_trade_step02, stepRoot, false);

        TextView textView = guideRoot.findViewById(R.id
                .tv_content);
        textView.setText(R.string.s6_94);

        // Posted so the positioning reads sizes and screen locations only after the overlay and
        // the dialog have been laid out; before that, getWidth and getHeight return 0.
        stepRoot.post(() -> layoutStopLossBubble(stopLossPriceView, stepRoot, guideRoot, context));

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION with RGBA_8888 makes a translucent window in the app's own token space,
        // so the dimmed mask can let the dialog show through.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        layoutParams.format = PixelFormat.RGBA_8888;

        stepRoot.addView(guideRoot);
        // If no WindowManager is returned, nothing is shown and the flag stays set, so the guide
        // is tried again next time.
        if (windowManager != null) {
            windowManager.addView(stepRoot, layoutParams);

            //add on tap
            final Runnable dismissRunner =
                    () -> removeStepTwoOverlay(windowManager, stepRoot);
            View getGuideView = guideRoot.findViewById(R.id.tv_get);
            getGuideView.setOnClickListener(
                    v -> onStopLossTipClick(guideRoot, dismissRunner, v)
            );

            //add timer task
            guideRoot.postDelayed(dismissRunner, DISMISS_DELAY_MS);
        }

    }

    /**
     * Sizes the bubble to the anchor row and builds a mask bitmap that leaves a window around it.
     * Example with padding 10, maskHeight 200, anchor y 900, status bar 50, anchor width 600 and
     * overlay height 1800: anchorDownDistance is -80 + 850 = 770, the bubble is 640 by 200 with
     * left margin 40 and bottom margin 1800 - 770 - 200 = 830, and the crop rectangle arguments
     * are 50, 780, 670 and 960.
     */
    private static void layoutStopLossBubble(View anchorView, ViewGroup stepRoot,
                                             ViewGroup guideRoot, Context context) {

        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);

        int maskHeight =
                stepRoot.getResources().getDimensionPixelOffset(R.dimen.margin_100dp);
        int padding = stepRoot.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);

        // The bubble is taken as the last child of the inflated layout, so this depends on the
        // child order in guide_trade_step02.
        View contentRoot = guideRoot.getChildAt(guideRoot.getChildCount() - 1);
        ViewGroup.MarginLayoutParams contentLP =
                (ViewGroup.MarginLayoutParams) contentRoot.getLayoutParams();

        //下拉距离
        int anchorDownDistance = -padding * 8 +
                (location[1] - ScreenUtil.getStatusBarHeight(stepRoot.getContext()));
        int anchorWidth = anchorView.getWidth();

        contentLP.width = anchorWidth + padding * 4;
        contentLP.height = maskHeight;
        contentLP.leftMargin = padding * 4;
        // The bubble's bottom margin places its bottom edge at anchorDownDistance + maskHeight, so
        // it lines up with the lower edge of the cut-out.
        contentLP.bottomMargin = stepRoot.getHeight() - anchorDownDistance - maskHeight;

        //背景
        guideRoot.setBackground(
                new BitmapDrawable(
                        context.getResources(),
                        GuideMaskBitmap.crop(
                                stepRoot.getWidth(), stepRoot.getHeight(),
                                stepRoot.getResources().getColor(R.color.app_main_black_80),
                                padding * 5, anchorDownDistance + padding,
                                anchorWidth + padding * 7,
                                anchorDownDistance + maskHeight - padding
                        )
                )
        );
    }


    /**
     * The flag is cleared only if removeView succeeds. If the window is already gone, removeView
     * throws and the catch keeps the guide enabled.
     */
    private static void removeStepTwoOverlay(WindowManager windowManager, ViewGroup stepRoot) {
        try {
            windowManager.removeView(stepRoot);
            NavState.setShowStopLossGuide(stepRoot.getContext(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onStopLossTipClick(ViewGroup guideRoot, Runnable runnable,
                                           View view) {
        //view consume click action
        guideRoot.removeCallbacks(runnable);
        runnable.run();
    }

    /**
     * Unlike the other window guides, this one has no timer. A tap anywhere on the full-window
     * root removes it, and it sits 80dp above the bottom.
     */
    @Deprecated
    public static void showStepOneOverlay(Context context) {
        if (!NavState.shouldShowStepOneGuide(context)) return;

        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final RelativeLayout guideRoot = new RelativeLayout(context);

        final View content_view = LayoutInflater.from(context)
                .inflate(R.layout.guide_trade_step01, guideRoot, false);
        TextView textView = content_view.findViewById(R.id
                .tv_content);
        textView.setText(R.string.s6_35);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) content_view.getLayoutParams();
        lp.bottomMargin = guideRoot.getResources().getDimensionPixelOffset(R.dimen.margin_80dp);

        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;

        layoutParams.format = PixelFormat.RGBA_8888;
        guideRoot.addView(content_view);
        if (windowManager != null) {
            windowManager.addView(guideRoot, layoutParams);
            guideRoot.setOnClickListener(v -> removeStepOneOverlay(windowManager, v));
        }
    }

    /**
     * This has no try/catch, so a second call after the view is detached would throw from
     * removeView.
     */
    private static void removeStepOneOverlay(WindowManager windowManager, View view) {
        windowManager.removeView(view);
        NavState.setShowStepOneGuide(view.getContext(), false);
    }

    /**
     * Needs a live activity, the homeHelpLayout container and the list. The layout pass is
     * deferred with post so measured sizes are available.
     */
    public static void showHelpGuide(Activity activity, View rvItemView) {
        if (!ActivityUtils.isActivityAlive(activity)) return;

        final ViewGroup guideRoot = activity.findViewById(R.id.homeHelpLayout);
        if (guideRoot == null) return;

        if (rvItemView == null) {
            return;
        }
        guideRoot.post(() -> positionHelpMask(guideRoot, rvItemView, activity));
    }


    /**
     * Moves the already-added help bubble (child index 2) and its mask to the first visible list
     * row's trade buttons. It returns early when the container is hidden or has fewer than three
     * children, which is the case after hideHelpGuide removed the bubble.
     */
    private static void positionHelpMask(ViewGroup guideRoot, View rvItemView,
                                         Activity activity) {
        if (guideRoot.getVisibility() == View.GONE ||
                guideRoot.getChildCount() < 3) return;

        // The argument must really be a RecyclerView despite its parameter name, or this cast
        // throws.
        RecyclerView rv = (RecyclerView) rvItemView;

        // getChildAt(0) is the first attached row on screen, not necessarily adapter position 0.
        View firstItemView = rv.getChildAt(0);

        if (firstItemView == null) return;

        int[] loc = new int[2];

        View rootView = rvItemView.getRootView().findViewById(android.R.id.content);

        // The content view's measured size becomes the mask bitmap size, so the mask matches the
        // activity content area.
        final int screenWidth = rootView.getMeasuredWidth();
        final int screenHeight = rootView.getMeasuredHeight();

        View bubbleRoot = guideRoot.getChildAt(2);
        View shadeView = bubbleRoot.findViewById(R.id.view_hold);

        if (shadeView == null) return;

        ViewGroup.MarginLayoutParams firstShadeLp =
                (ViewGroup.MarginLayoutParams) shadeView.getLayoutParams();

        int topMargin = guideRoot.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);
        int bottomMargin = guideRoot.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);

        View itemTextView = firstItemView.findViewById(R.id.tv_order);
        View tradeOptListView = firstItemView.findViewById(R.id.ll_trade);

        // A row without visible trade buttons gives no target, so the previous layout is left as
        // it is.
        if (tradeOptListView.getVisibility() != View.VISIBLE) return;

        tradeOptListView.getLocationOnScreen(loc);

        int left = itemTextView.getRight() + bottomMargin * 2;
        final int itemTextViewDown = loc[1];

        int alignBottom = ScreenUtils.getScreenHeight(activity);
        // Example: screen height 2000, trade row top 600 and topMargin 110 give 2000 - 600 - 110 =
        // 1290 px as the shade view's bottom margin.
        int bottomDistance = alignBottom - itemTextViewDown - topMargin;
        int bottomDis = bottomDistance;

        firstShadeLp.bottomMargin = bottomDis;
        firstShadeLp.leftMargin = left;

        bubbleRoot.setTag(TRADE_GUIDE_TAG);
        //背景
        bubbleRoot.setBackground(
                new BitmapDrawable(
                        rootView.getResources(),
                        GuideMaskBitmap.crop(
                                screenWidth, screenHeight,
                                guideRoot.getResources().getColor(R.color.app_main_black_80),
                                left + bottomMargin,
                                itemTextViewDown + bottomMargin,
                                screenWidth - bottomMargin * 4,
                                itemTextViewDown + tradeOptListView.getMeasuredHeight() - bottomMargin
                        )
                )
        );

        // The margins were changed on the existing params object. Setting the params again
        // requests a new layout so the change takes effect.
        shadeView.setLayoutParams(firstShadeLp);
    }


    /**
     * Adds a full-size guide into mainLayout with two shadow views that cover everything except
     * the order tab. Example: a tab at y 1700 with height 120 gives a top shadow 1700 tall and a
     * bottom shadow starting at 1820, which leaves a 120 px gap over the tab.
     */
    public static void showVoucherGuide(final ViewGroup mainLayout, View orderTab) {
        if (orderTab == null) return;

        final Context context = mainLayout.getContext();

        final View stepView =
                LayoutInflater.from(mainLayout.getContext()).inflate(R.layout.layout_voucher_guide_step_1, mainLayout, false);

        int[] orderTabLoc = new int[2];
        final View stepBottom = stepView.findViewById(R.id.step_bottom);
        stepBottom.setVisibility(View.VISIBLE);

        TextView textView = stepView.findViewById(R.id.tv_step_bottom);
        // The string resource holds HTML. SpanStyleTagHandler is passed as the tag handler for any
        // tags that Html.fromHtml does not handle itself.
        textView.setText(Html.fromHtml(context.getString(R.string.s6_133), null, new SpanStyleTagHandler()));
        CornerTextView leftBtn = stepView.findViewById(R.id.btn_step_bottom);
        leftBtn.setText(R.string.s7_29);
        int contentColor = context.getResources().getColor(R.color.app_btn_color);
        leftBtn.setTextColor(contentColor);
        leftBtn.setBorderColor(contentColor);
        // The location is read directly, so orderTab must already be laid out, or the shadows get
        // a zero offset.
        orderTab.getLocationOnScreen(orderTabLoc);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) stepView.findViewById(R.id.shadow_top).getLayoutParams();
        layoutParams.height = orderTabLoc[1];
        layoutParams = (ViewGroup.MarginLayoutParams) stepView.findViewById(R.id.shadow_bottom).getLayoutParams();
        layoutParams.topMargin = orderTabLoc[1] + orderTab.getMeasuredHeight();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;

        mainLayout.addView(stepView);

        //add on tap
        final Runnable dismissRunner =
                () -> hideVoucherGuide(mainLayout);
        // Only the bottom bar dismisses on a tap; taps elsewhere on the guide do nothing.
        stepBottom.setOnClickListener(
                view -> onVoucherButtonClick(stepView, dismissRunner, view)
        );
        //add timer task
        stepView.postDelayed(dismissRunner, DISMISS_DELAY_MS);

    }

    /**
     * Only a tap logs the analytics event; timed dismissal skips it.
     */
    private static void onVoucherButtonClick(View stepView, Runnable runnable, View view) {
        //view consume click action
        EventTracker.logAnalyticsEvent(view.getContext(), "select_mode_trade_guide_box");
        stepView.removeCallbacks(runnable);
        runnable.run();
    }

    /**
     * The flag is cleared first, so the guide stays suppressed even if the view removal below is
     * skipped.
     */
    private static void hideVoucherGuide(ViewGroup mainLayout) {
        NavState.setShowVoucherGuide(mainLayout.getContext(), false);

        // The guide is assumed to be the third child, added after two existing ones. Any other
        // child count leaves the view in place but still hides the whole layout.
        if (mainLayout.getChildCount() == 3)
            mainLayout.removeViewAt(2);

        mainLayout.setVisibility(View.GONE);
        // Listeners on the default EventBus learn that the voucher guide has closed.
        EventBus.getDefault().post(new VoucherGuideDismissedEvent());
    }


    /**
     * step1
     *
     * @param activity          the activity holding the help layout
     * @param itemTradeTextView the home list RecyclerView
     */
    public static void showHelpContentGuide(Activity activity, View itemTradeTextView) {

        // This builds and adds the help bubble that positionHelpMask later repositions.
        if (activity == null || !NavState.shouldShowHelpContentGuide(activity)) return;

        final ViewGroup rootView = activity.findViewById(R.id.homeHelpLayout);
        if (rootView == null) return;
        if (itemTradeTextView == null) return;

        // A third child means a guide is already attached, so repeated calls do not stack bubbles.
        if (rootView.getChildCount() == 3)
            return;

        final Context context = rootView.getContext();


        RecyclerView rvListLayout = (RecyclerView) itemTradeTextView;
        View firstItemView =
                rvListLayout.getChildAt(0);
        if (firstItemView == null) return;

        int[] itemRootLoc = new int[2];
        firstItemView.getLocationOnScreen(itemRootLoc);

        // Its measured width and height size the mask bitmap.
        View testRootView = itemTradeTextView.getRootView().findViewById(android.R.id.content);

        final int width = testRootView.getMeasuredWidth();
        final int height = testRootView.getMeasuredHeight();

        final View stepView =
                LayoutInflater.from(context)
                        .inflate(R.layout.guide_trade_step01_contentlist, rootView, false);

        View firstShadeView = stepView.findViewById(R.id.view_hold);
        ViewGroup.MarginLayoutParams firstShadeLp =
                (ViewGroup.MarginLayoutParams) firstShadeView.getLayoutParams();
        int topMargin =
                rootView.getResources().getDimensionPixelOffset(R.dimen.margin_55dp);
        int bottomMargin =
                rootView.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        View itemTextView = firstItemView.findViewById(R.id.tv_order);
        View tradeOptListView = firstItemView.findViewById(R.id.ll_trade);

        if (tradeOptListView.getVisibility() != View.VISIBLE) {
            return;
        }

        int left = itemTextView.getRight() + bottomMargin * 2;


        int alignBottom = ScreenUtils.getScreenHeight(activity);

        // distance is the space below the first row. Example: screen height 2000, row top 500, row
        // height 300 and topMargin 110 give distance 1200 and bottomDis 1310. The crop rectangle's
        // vertical bounds are then 500 + 300 - 220 + 10 = 590 and 800 - 110 - 10 = 680.
        int distance = alignBottom - itemRootLoc[1] - firstItemView.getMeasuredHeight();
        int bottomDis = distance + topMargin;

        firstShadeLp.bottomMargin = bottomDis;
        firstShadeLp.leftMargin = left;
        stepView.setTag(TRADE_GUIDE_TAG);


        //背景
        stepView.setBackground(
                new BitmapDrawable(
                        context.getResources(),
                        GuideMaskBitmap.crop(
                                width, height,
                                rootView.getResources().getColor(R.color.app_main_black_80),
                                left + bottomMargin, itemRootLoc[1] + firstItemView.getMeasuredHeight()
                                        - topMargin * 2 + bottomMargin,
                                width - bottomMargin * 4,
                                itemRootLoc[1] + firstItemView.getMeasuredHeight()
                                        - topMargin - bottomMargin
                        )
                )
        );

        // Shown only once there is a guide to show in it, with its dismiss timer below.
        rootView.setVisibility(View.VISIBLE);
        // Added as the container's third child, which is the index that hideHelpGuide and
        // positionHelpMask expect.
        rootView.addView(stepView);
        // Making the container clickable keeps taps on the dimmed area from reaching the views
        // underneath.
        rootView.setClickable(true);

        //add on tap
        final Runnable dismissRunner =
                () -> hideHelpGuide(rootView);

        TextView mTvContent = stepView.findViewById(R.id.tv_content);
        mTvContent.setText(String.format("%s%s", mTvContent.getResources().getString(R.string.s6_30),
                mTvContent.getResources().getString(R.string.s6_31)));

        // Here the whole guide view is the tap target, not just a button.
        stepView.setOnClickListener(view -> onHelpTipClick(stepView, dismissRunner, view));
        //add timer task
        stepView.postDelayed(dismissRunner, DISMISS_DELAY_MS);
    }

    /**
     * Clears the flag and detaches the bubble at index 2 only when exactly three children exist,
     * then hides the container.
     */
    private static void hideHelpGuide(ViewGroup rootView) {
        NavState.setShowHelpContentGuide(rootView.getContext(), false);

        if (rootView.getChildCount() == 3)
            rootView.removeViewAt(2);

        rootView.setVisibility(View.GONE);
    }

    /**
     * The timer is cancelled before the runner runs, so hideHelpGuide runs once per tap.
     */
    private static void onHelpTipClick(View stepView, Runnable runnable, View view) {
        stepView.removeCallbacks(runnable);
        runnable.run();
    }

    @Deprecated
    public static void showLineCheckGuide(Dialog dialog) {

        final Context context = dialog.getContext();
        View anchorView = dialog.findViewById(R.id.line_check_usecasher);

        final WindowManager windowManager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        final ViewGroup guideRoot = new RelativeLayout(context);

        final View content_view = LayoutInflater.from(context)
                .inflate(R.layout.guide_trade_step01, guideRoot, false);
        TextView textView = content_view.findViewById(R.id
                .tv_content);
        textView.setText(R.string.s6_34);

        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) content_view.getLayoutParams();

        // The anchor's parent and grandparent must exist. The gap below the parent inside the
        // grandparent is added to a fixed 50dp. Example: a grandparent 1000 high and a parent
        // bottom at 850 give 150 px plus 50dp.
        View lineParent = (View) anchorView.getParent();
        View lineParent1 = (View) lineParent.getParent();
        int bottomGap = lineParent1.getHeight() - lineParent.getBottom();
        layoutParams.bottomMargin =
                context.getResources().getDimensionPixelOffset(R.dimen.margin_50dp) + bottomGap;


        final WindowManager.LayoutParams wLayoutParams = new WindowManager.LayoutParams();
        wLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wLayoutParams.format = PixelFormat.RGBA_8888;
        guideRoot.addView(content_view);
        if (windowManager != null) {
            windowManager.addView(guideRoot, wLayoutParams);

            //add on tap
            final Runnable dismissRunner =
                    () -> removeStopLossOverlay(windowManager, guideRoot);
            content_view.setOnClickListener(
                    view -> onLineCheckTipClick(content_view, dismissRunner, view)
            );
            //add timer task
            content_view.postDelayed(dismissRunner, DISMISS_DELAY_MS);
        }

    }

    /**
     * The timer is removed before the runner runs, so the window is removed at most once from this
     * path.
     */
    private static void onLineCheckTipClick(View contentView, Runnable runnable, View v) {
        //view consume click action
        contentView.removeCallbacks(runnable);
        runnable.run();
    }

    /**
     * As in removeStepTwoOverlay, the flag is cleared only when removeView succeeds, and any
     * exception is printed instead of being propagated.
     */
    private static void removeStopLossOverlay(WindowManager windowManager, ViewGroup rootView) {
        try {
            windowManager.removeView(rootView);
            NavState.setShowLineCheckGuide(rootView.getContext(), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
