/*
 * Runs a chained trading tutorial. Three overlays drawn inside the activity's homeHelpLayout
 * highlight a category item, the first product and the first row's direction area, and then the
 * order dialog opens. Separate guides, handed an order Dialog, add overlay windows through
 * WindowManager that point at the coupon or cashier row and then the submit button. Each overlay
 * pairs a dimmed mask bitmap, cut around the target view's on-screen bounds, with an arrow and
 * text placed through margins. Every step advances on tap or after dismissDelayMs, and the tap
 * handler cancels the pending timer first so each step fires once. Per-user preference timestamps
 * record when the guide was shown.
 */
package com.brilaria.eight.moudle.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trade.TradeProduct;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.trade.view.TradeQuickModeView;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.trade.TradeCreateUtil4JN;
import com.brilaria.eight.tools.trade.TradeCreateUtilSimple;
import com.brilaria.eight.tools.trade.TradeUtils;

import java.util.List;
import java.util.Map;

import app.util.DebugLog;
import app.util.PrefsUtil;

/**
 * ClassName: TradeGuide <br/>
 * 首页新手指导<br/>
 */
public class TradeGuide {
    /**
     * Tag passed to DebugLog when the dialog-side guides log the target's screen coordinates.
     */
    static String logTag = "a0";

    /**
     * Public constant that this class never reads itself.
     */
    public static final String guideVersion = "2";
    /**
     * Time in milliseconds an overlay stays up before its step advances on its own; every show
     * method posts its advance runnable with this delay.
     */
    static final int dismissDelayMs = 5000;

    /**
     * 步骤1
     */
    public static void showStep1Guide(Activity activity, TradeQuickModeView tqm, int index, int index2) {
        if (activity == null)
            return;

        // The activity layout must contain homeHelpLayout; without it no guide step is shown.
        ViewGroup myGuideLayout = (ViewGroup) activity.findViewById(R.id.homeHelpLayout);
        if (myGuideLayout == null || tqm == null)
            return;
        // Three children means an overlay from an earlier call is still attached as the third
        // child, which the advance methods remove at index 2. Returning here keeps a second
        // overlay from stacking on top.
        if (myGuideLayout.getChildCount() == 3)
            return;

        myGuideLayout.setVisibility(View.VISIBLE);
        // Later inflation and resource lookups use the guide container's context rather than the
        // activity parameter.
        final Context mContext=myGuideLayout.getContext();
        ViewGroup rv_type_name = tqm.getRv_type_name();
        if (rv_type_name == null)
            return;
        // The index argument picks which category child gets highlighted. If that child is not
        // currently laid out, getChildAt yields null and the step is skipped.
        View mCurView = rv_type_name.getChildAt(index);
        if (mCurView == null)
            return;
        int[] mCurrentLoc=new int[2];
        mCurView.getLocationOnScreen(mCurrentLoc);
        // The content root's measured size becomes the size of the mask bitmap, so the dim layer
        // covers the whole content area.
        View view = tqm.getRootView().findViewById(android.R.id.content);
        int rootWidth=view.getMeasuredWidth();
        int rootHeight=view.getMeasuredHeight();




        // Inflated without attaching, so the overlay gets layout params from the container but
        // joins it only after its background and margins are set, at the addView call below.
        ViewGroup homehelp=(ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.guide_trade_4contentlist,myGuideLayout,false);
        View mCurrentItem=mCurView.findViewById(R.id.item_name);
        int mCurrentWidth=mCurrentItem.getMeasuredWidth();
        int mCurrentHeight=mCurrentItem.getMeasuredHeight();



        final View view_top=homehelp.findViewById(R.id.rel_view_top);
        final View view_bottom=homehelp.findViewById(R.id.rel_view_bottom);

        final TextView Guide4content_down_txt=(TextView)homehelp.findViewById(R.id.text_guide4content_down);

        view_top.setVisibility(View.GONE);
        view_bottom.setVisibility(View.VISIBLE);
        Guide4content_down_txt.setText(R.string.s6_174);

        // Child 1 of the inflated layout is the block holding the arrow and text. Its params must
        // be MarginLayoutParams for the cast on the next line to succeed.
        View innerlayout=homehelp.getChildAt(1);
        ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) innerlayout.getLayoutParams();
        int img_left_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);//箭头宽度
        int img_top_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        // Screen coordinates are used directly as margins, so the arrow lines up only when the
        // guide container's origin matches the screen's. Example with 5dp = 15px: an item at y =
        // 300 and 60px tall puts the block's top at 300 + 60 + 15 = 375.
        llayoutParams.topMargin = mCurrentLoc[1]+mCurrentHeight+img_top_margin;
        // Centres a 20dp-wide arrow under the item. With x = 100, width 200 and a 60px arrow, the
        // left margin is 100 + 100 − 30 = 170.
        llayoutParams.leftMargin = mCurrentLoc[0]+mCurrentWidth/2-img_left_margin/2;


        // The rectangle handed to the mask runs 5dp past the item on the left, right and bottom
        // but starts flush with its top. The resulting bitmap becomes the overlay background.
        Bitmap roundBitmap=GuideMaskBitmap.cropOval
                (
                        rootWidth,
                        rootHeight,
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        mCurrentLoc[0]-img_top_margin,
                        mCurrentLoc[1],
                        mCurrentLoc[0]+mCurrentWidth+img_top_margin,
                        mCurrentLoc[1]+mCurrentHeight+img_top_margin
                );
        BitmapDrawable bd = new BitmapDrawable(mContext.getResources(), roundBitmap);

        homehelp.setBackground(bd);

        myGuideLayout.addView(homehelp);

        // A clickable container consumes touches, so taps during the guide do not reach the screen
        // underneath.
        myGuideLayout.setClickable(true);

        final int nextIndex = index2;
        final Activity cActivity = activity;
        final ViewGroup cmMyGuidelayout = myGuideLayout;
        final TradeQuickModeView cTQM = tqm;
        final Context cContext = mContext;
        //点击图层关闭显示步骤2
        Runnable mDismisRunnable = () -> advanceToStep2(cmMyGuidelayout, cContext, cActivity, cTQM, nextIndex);
        // Tap and timer share one runnable. The click handler cancels the five-second post before
        // running it, so step 2 is shown exactly once whichever comes first. nextIndex is passed
        // unchanged through step 2 and step 3 to the order dialog.
        homehelp.setOnClickListener(v -> handleStep1Click(homehelp, mDismisRunnable, v));
        //开始下一步骤
        homehelp.postDelayed(mDismisRunnable, dismissDelayMs);

    }


    /**
     * 步骤2
     */
    public static void showStep2Guide(Activity activity, TradeQuickModeView tqm, final int index2) {
        if (activity == null)
            return;

        ViewGroup myGuideLayout = (ViewGroup) activity.findViewById(R.id.homeHelpLayout);
        if (myGuideLayout == null || tqm == null)
            return;

        myGuideLayout.setVisibility(View.VISIBLE);
        final Context mContext=myGuideLayout.getContext();
        ViewGroup rv_type_products = tqm.getRv_type_products();
        if (rv_type_products == null)
            return;
        // Step 2 always targets the first product child, whatever index step 1 highlighted.
        final View _mCurView = rv_type_products.getChildAt(0);
        if (_mCurView == null)
            return;
        View view = tqm.getRootView().findViewById(android.R.id.content);
        if (view == null)
            return;
        int rootWidth=view.getMeasuredWidth();
        int rootHeight=view.getMeasuredHeight();


        ViewGroup homehelp=(ViewGroup)LayoutInflater.from(mContext).inflate(R.layout.guide_trade_4contentlist,myGuideLayout,false);

        // The highlight is measured on the product-name text inside the row, not on the whole row.
        View mCurrentItem=_mCurView.findViewById(R.id.text_product_name);

        int[] mCurrentLoc=new int[2];
        mCurrentItem.getLocationOnScreen(mCurrentLoc);

        int mCurrentWidth=mCurrentItem.getMeasuredWidth();
        int mCurrentHeight=mCurrentItem.getMeasuredHeight();

        final View view_top=homehelp.findViewById(R.id.rel_view_top);
        final View view_bottom=homehelp.findViewById(R.id.rel_view_bottom);
        final TextView Guide4content_down_txt=(TextView)homehelp.findViewById(R.id.text_guide4content_down);

        view_top.setVisibility(View.GONE);
        view_bottom.setVisibility(View.VISIBLE);
        Guide4content_down_txt.setText(R.string.s6_175);

        View innerlayout=homehelp.getChildAt(1);
        final ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) innerlayout.getLayoutParams();
        int img_left_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);//箭头宽度
        int img_top_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        // The gap below the item is 10dp here because the mask below extends 10dp past every edge;
        // with a 5dp gap the text block would overlap the cut-out.
        llayoutParams.topMargin = mCurrentLoc[1]+mCurrentHeight+img_top_margin*2;
        llayoutParams.leftMargin = mCurrentLoc[0]+mCurrentWidth/2-img_left_margin/2;


        // Pads the cut-out by 10dp on all four sides around the product name.
        Bitmap roundBitmap=GuideMaskBitmap.cropOval
                (
                        rootWidth,
                        rootHeight,
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        mCurrentLoc[0]-img_top_margin*2,
                        mCurrentLoc[1]-img_top_margin*2,
                        mCurrentLoc[0]+mCurrentWidth+img_top_margin*2,
                        mCurrentLoc[1]+mCurrentHeight+img_top_margin*2
                );
        BitmapDrawable bd = new BitmapDrawable(mContext.getResources(), roundBitmap);

        homehelp.setBackground(bd);

        myGuideLayout.addView(homehelp);

        myGuideLayout.setClickable(true);

        final int nextIndex = index2;
        final Activity cActivity = activity;
        final ViewGroup cmMyGuidelayout = myGuideLayout;
        final TradeQuickModeView cTQM = tqm;
        final Context cContext = mContext;

        //点击图层关闭显示步骤3
        Runnable mDismisRunnable = () -> advanceToStep3(cContext, cmMyGuidelayout, cActivity, cTQM, nextIndex);
        // Same cancel-then-run pairing as step 1, but the shared runnable leads to step 3.
        homehelp.setOnClickListener(v -> handleStep2Click(homehelp, mDismisRunnable, v));
        //开始下一步骤
        homehelp.postDelayed(mDismisRunnable, dismissDelayMs);

    }


    /**
     * 步骤3
     */
    public static void showStep3Guide(Activity activity, TradeQuickModeView tqm, final int index2) {
        if (activity == null)
            return;

        ViewGroup myGuideLayout = (ViewGroup) activity.findViewById(R.id.homeHelpLayout);

        if (myGuideLayout == null || tqm == null)
            return;

        myGuideLayout.setVisibility(View.VISIBLE);
        final Context mContext=myGuideLayout.getContext();
        ViewGroup rv_trade_plist = tqm.getRv_trade_plist();
        if (rv_trade_plist == null)
            return;
        // Step 3 highlights the direction area of the first entry in the product list.
        final View _mCurView = rv_trade_plist.getChildAt(0);
        if (_mCurView == null)
            return;

        View view = tqm.getRootView().findViewById(android.R.id.content);
        if (view == null)
            return;
        int rootWidth=view.getMeasuredWidth();
        int rootHeight=view.getMeasuredHeight();


        View homehelp=LayoutInflater.from(mContext).inflate(R.layout.guide_trade_4contentlist,myGuideLayout,false);

        View mCurrentItem=_mCurView.findViewById(R.id.line_select_direction);

        int[] mCurrentLoc=new int[2];
        mCurrentItem.getLocationOnScreen(mCurrentLoc);

        int mCurrentWidth=mCurrentItem.getMeasuredWidth();
        int mCurrentHeight=mCurrentItem.getMeasuredHeight();

        final View view_top=homehelp.findViewById(R.id.rel_view_top);
        ImageView Guide4content_up_img=(ImageView) homehelp.findViewById(R.id.img_guide4content_up);
        final TextView Guide4content_down_txt=(TextView)homehelp.findViewById(R.id.text_guide4content_up);
        final View view_bottom=homehelp.findViewById(R.id.rel_view_bottom);

        // Unlike steps 1 and 2, this step shows the upper block, so the arrow and text sit above
        // the target instead of below it.
        view_top.setVisibility(View.VISIBLE);
        view_bottom.setVisibility(View.GONE);
        Guide4content_down_txt.setText(R.string.s6_176);

        // Only the arrow image inside the upper block is moved. The text keeps its position
        // relative to the image as the layout defines it.
        ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) Guide4content_up_img.getLayoutParams();
        int img_left_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_60dp);
        int img_top_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);//箭头宽度
        int img_size_margin=myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);

        // Lifts the arrow 60dp plus 30dp above the target's top, which clears the 30dp of mask
        // padding above it. With 5dp = 15px and 60dp = 180px, a target at y = 900 gives 900 − 180
        // − 90 = 630.
        llayoutParams.topMargin = mCurrentLoc[1]-img_left_margin-img_size_margin*6;
        // Centres the arrow on the target, using the 20dp arrow width held in img_top_margin.
        llayoutParams.leftMargin = mCurrentLoc[0]+mCurrentWidth/2-img_top_margin/2;


        // The cut-out is padded 10dp horizontally and 30dp vertically around the direction row.
        Bitmap roundBitmap=GuideMaskBitmap.cropOval
                (
                        rootWidth,
                        rootHeight,
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        mCurrentLoc[0]-img_size_margin*2,
                        mCurrentLoc[1]-img_size_margin*6,
                        mCurrentLoc[0]+mCurrentWidth+img_size_margin*2,
                        mCurrentLoc[1]+mCurrentHeight+img_size_margin*6
                );
        BitmapDrawable bd = new BitmapDrawable(mContext.getResources(), roundBitmap);

        homehelp.setBackground(bd);

        myGuideLayout.addView(homehelp);

        myGuideLayout.setClickable(true);

        final int nextIndex = index2;
        final ViewGroup cmMyGuidelayout = myGuideLayout;
        final TradeQuickModeView cTQM = tqm;

        final Context cContext = mContext;

        //点击图层关闭并打开下单界面
        Runnable mDismisRunnable = () -> advanceToTradeDialog(cContext, cmMyGuidelayout, cTQM, nextIndex);
        // The shared runnable hides the overlay and opens the order dialog. Tapping cancels the
        // timer first, so the dialog is not opened a second time when the delay expires.
        homehelp.setOnClickListener(v -> handleStep3Click(homehelp, mDismisRunnable, v));
        //开始下一步骤
        homehelp.postDelayed(mDismisRunnable, dismissDelayMs);

    }


    /**
     * Opens the order dialog for the first product of the selected group. The context must be a
     * BaseActivity because of the casts below.
     */
    private static void openTradeCreateDialog(Context context, TradeQuickModeView tqm, int index2) {
        if (tqm.getAdapter() == null)
            return;
        List<List<TradeProduct>> glist = tqm.getAdapter().getProductGroups();
        String codeTag = tqm.getAdapter().getSelectedCode();
        Map<String, TradeProduct> plist = tqm.getAdapter().getSelectedProducts();
        // Stops when the adapter has no groups, no selected code or no selected-product map.
        if (glist == null || StringUtils.isEmpty(codeTag) || plist == null)
            return;

        // Defaults to group 0 when no group's first product matches codeTag. glist must be
        // non-empty and each group checked must hold at least one product, or get(0) throws.
        int k = 0;
        for (int i = 0; i < glist.size(); i++) {
            if (codeTag.equals(glist.get(i).get(0).getCodeTag())) {
                k = i;
                break;
            }
        }
        // Selected products are looked up by contract, so this yields null when the map lacks the
        // group's first contract.
        TradeProduct currentProduct = plist.get(glist.get(k).get(0).getContract());

        //根据账户类型选择下单弹窗
        if (TradeUtils.isJnUser(context) || TradeUtils.isJnTrialUser(context)) {
            // Only this account-type branch marks the dialog as opened from the guide and passes
            // index2 as the guide type. The simple dialog below receives neither.
            TradeCreateUtil4JN create = new TradeCreateUtil4JN((BaseActivity) context, 1, currentProduct, glist);
            create.setFromGuide(true);
            create.setGuideType(index2);
            create.onCountChanged(R.style.dialog_trade_ani);
        } else {
            new TradeCreateUtilSimple(
                    (BaseActivity) context,
                    1,
                    currentProduct,
                    glist
            )
                    .onCountChanged(R.style.dialog_trade_ani);
        }
    }

    /**
     * 保存指导显示时间
     */
    public static void saveGuideShownTime(Context context, long time) {
        // Stores nothing when no user is logged in.
        UserInfo  userInfo = new UserInfoDao(context).getUser();
        if (userInfo == null)
            return;
        // The key is suffixed with the user id, so each user on the device keeps a separate
        // timestamp.
        PrefsUtil.putLong(context, "PRODUCTUSERGUIDE2TRADE" + userInfo.getUserId(), time);
    }

    /**
     * 获取指导显示时间
     */
    public static long getGuideShownTime(Context context) {
        UserInfo  userInfo = new UserInfoDao(context).getUser();
        // Without a user the current time is returned, so a caller measuring time since the guide
        // was shown sees zero elapsed.
        if (userInfo == null)
            return System.currentTimeMillis();

        return PrefsUtil.getLong(context, "PRODUCTUSERGUIDE2TRADE" + userInfo.getUserId());
    }

    /**
     * 下单弹窗中的用券引导
     */
    public static void showUseQuanGuide(Dialog dialog) {
        // Guide for the coupon row inside an order dialog. On advance it removes its own window
        // and shows the submit-button guide.
        final Context context = dialog.getContext();
        // Requires the dialog's scroll view and coupon row; if either is missing, no overlay is
        // created.
        final ScrollView scrollView_tradecreate = (ScrollView) dialog.findViewById(R.id.scrollView_tradecreate);
        if (scrollView_tradecreate == null)
            return;
        final View useQuanView = dialog.findViewById(R.id.line_check_usequan);
        if (useQuanView == null)
            return;
        //滚动到底部
        scrollView_tradecreate.fullScroll(View.FOCUS_DOWN);
        // Scrolling to the bottom first brings the coupon row on screen. The layout request lets
        // its position settle before the posted measurement reads it.
        useQuanView.requestLayout();

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // A fresh FrameLayout hosts the overlay as its own window, so it draws above the dialog
        // rather than inside the dialog's view tree.
        ViewGroup myGuideLayout = new FrameLayout(context);

        ViewGroup homehelp=(ViewGroup)LayoutInflater.from(context).inflate(R.layout.guide_trade_4contentlist_step5,myGuideLayout,false);

        final View mCurrentWidget = homehelp.findViewById(R.id.rel_view_top);
        ImageView imageView = (ImageView) homehelp.findViewById(R.id.img_guide4content_up);
        TextView contentTxt=(TextView)homehelp.findViewById(R.id.text_guide4content_up);

        contentTxt.setText(R.string.s6_177);

        // Positioning is posted because it needs the container's width and height for the mask and
        // the row's final on-screen location. Both are only known after the window has been laid
        // out.
        homehelp.post(() -> positionUseQuanGuide(mCurrentWidget, useQuanView, myGuideLayout, homehelp, context));

        final WindowManager.LayoutParams containerLayoutParams = new WindowManager.LayoutParams();
        // An application-type window with an RGBA_8888 format lets the semi-transparent mask show
        // the dialog underneath.
        containerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        containerLayoutParams.format = PixelFormat.RGBA_8888;

        myGuideLayout.addView(homehelp);

        // Without a WindowManager the overlay is never attached and no timer or click handler is
        // installed.
        if (windowManager != null) {
            windowManager.addView(myGuideLayout, containerLayoutParams);
            final Runnable dismissRunnable = () -> dismissUseQuanGuide(context, windowManager, myGuideLayout, dialog);
            // Tapping cancels the delayed dismissal before running it, so the window is removed
            // and the submit guide shown only once.
            homehelp.setOnClickListener(view -> handleUseQuanClick(homehelp, dismissRunnable, view));
            homehelp.postDelayed(dismissRunnable, dismissDelayMs);

        }

    }

    /**
     * Cashier-row version of the coupon guide. It uses the standard guide layout and the
     * right-aligned text view, and it also leads on to the submit guide.
     */
    public static void showCasherGuide(Dialog mDialog) {
        final Context context = mDialog.getContext();
        final ScrollView scrollView_tradecreate = (ScrollView) mDialog.findViewById(R.id.scrollView_tradecreate);
        if (scrollView_tradecreate == null)
            return;
        final View useCasherView = mDialog.findViewById(R.id.line_check_usecasher);
        if (useCasherView == null)
            return;
        //滚动到底部
        scrollView_tradecreate.fullScroll(View.FOCUS_DOWN);
        useCasherView.requestLayout();

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        ViewGroup myGuideLayout = new FrameLayout(context);

        ViewGroup homehelp=(ViewGroup)LayoutInflater.from(context).inflate(R.layout.guide_trade_4contentlist,myGuideLayout,false);

        final View mCurrentWidget = homehelp.findViewById(R.id.rel_view_top);
        ImageView imageView = (ImageView) homehelp.findViewById(R.id.img_guide4content_up);
        TextView contentTxt=(TextView)homehelp.findViewById(R.id.text_guide4content_up_right);

        contentTxt.setText(R.string.s6_179);

        // The lower block is hidden once positioning runs, leaving only the upper arrow and text.
        final View mCurrentShadowWidget = homehelp.findViewById(R.id.rel_view_bottom);

        // Posted for the same reason as the coupon guide: the window's size and the row's location
        // must exist before the mask is built.
        homehelp.post(() -> positionCasherGuide(mCurrentWidget, mCurrentShadowWidget, useCasherView, myGuideLayout, homehelp, context));

        final WindowManager.LayoutParams containerLayoutParams = new WindowManager.LayoutParams();
        containerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        containerLayoutParams.format = PixelFormat.RGBA_8888;

        myGuideLayout.addView(homehelp);

        if (windowManager != null) {
            windowManager.addView(myGuideLayout, containerLayoutParams);
            final Runnable dismissRunnable = () -> dismissCasherGuide(context, windowManager, myGuideLayout, mDialog);
            homehelp.setOnClickListener(view -> handleCasherClick(homehelp, dismissRunnable, view));
            homehelp.postDelayed(dismissRunnable, dismissDelayMs);

        }

    }

    /**
     * Final guide in the chain. It points at the dialog's submit button without scrolling, and its
     * dismissal opens nothing further.
     */
    public static void showSubmitGuide(Dialog mDialog) {
        final Context context = mDialog.getContext();
        final View submitView = mDialog.findViewById(R.id.btn_submit);
        if (submitView == null)
            return;
        submitView.requestLayout();

        final WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        ViewGroup myGuideLayout = new FrameLayout(context);

        ViewGroup homehelp=(ViewGroup)LayoutInflater.from(context).inflate(R.layout.guide_trade_4contentlist_step5,myGuideLayout,false);

        final View mCurrentWidget = homehelp.findViewById(R.id.rel_view_top);
        ImageView imageView = (ImageView) homehelp.findViewById(R.id.img_guide4content_up);
        TextView contentTxt=(TextView)homehelp.findViewById(R.id.text_guide4content_up);

        contentTxt.setText(R.string.s6_178);

        // The submit button's on-screen location is read only after the overlay window has been
        // laid out.
        homehelp.post(() -> positionSubmitGuide(mCurrentWidget, submitView, myGuideLayout, homehelp, context));

        final WindowManager.LayoutParams containerLayoutParams = new WindowManager.LayoutParams();
        containerLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        containerLayoutParams.format = PixelFormat.RGBA_8888;

        myGuideLayout.addView(homehelp);

        if (windowManager != null) {
            windowManager.addView(myGuideLayout, containerLayoutParams);
            final Runnable dismissRunnable = () -> dismissSubmitGuide(context, windowManager, myGuideLayout);
            homehelp.setOnClickListener(view -> handleSubmitClick(homehelp, dismissRunnable, view));
            homehelp.postDelayed(dismissRunnable, dismissDelayMs);

        }
    }

    /**
     * Drops the step-1 overlay when it is the third child, then hides the container before step 2
     * makes it visible again with a new overlay.
     */
    private static void advanceToStep2(ViewGroup myGuidelayout, Context context, Activity activity, TradeQuickModeView tqm, int index2) {
        if (myGuidelayout.getChildCount() == 3) {
            myGuidelayout.removeViewAt(2);
        }
        myGuidelayout.setVisibility(View.GONE);
        EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step1_trade");
        showStep2Guide(activity, tqm, index2);
    }

    /**
     * Removing the pending callback before running it prevents the timer from advancing the guide
     * a second time after a tap.
     */
    private static void handleStep1Click(View homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Same teardown as the step-1 advance, then shows step 3. The analytics event is logged before
     * the teardown rather than after it.
     */
    private static void advanceToStep3(Context context, ViewGroup myGuidelayout, Activity activity, TradeQuickModeView tqm, int index2) {
        EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step2_trade");
        if (myGuidelayout.getChildCount() == 3) {
            myGuidelayout.removeViewAt(2);
        }
        myGuidelayout.setVisibility(View.GONE);
        showStep3Guide(activity, tqm, index2);
    }

    private static void handleStep2Click(View homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Last step on the trading screen. It tears the overlay down the same way and opens the order
     * dialog, forwarding the guide index.
     */
    private static void advanceToTradeDialog(Context context, ViewGroup myGuidelayout, TradeQuickModeView tqm, int index) {
        EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step3_trade");
        if (myGuidelayout.getChildCount() == 3) {
            myGuidelayout.removeViewAt(2);
        }
        myGuidelayout.setVisibility(View.GONE);
        openTradeCreateDialog(context, tqm, index);
    }

    private static void handleStep3Click(View homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Any exception is printed and swallowed. If removeView throws, the submit guide is skipped,
     * but the caller does not crash.
     */
    private static void dismissUseQuanGuide(Context context, WindowManager windowManager, ViewGroup myGuideLayout, Dialog dialog) {
        try {
            EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step4_trade");
            windowManager.removeView(myGuideLayout);
            showSubmitGuide(dialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleUseQuanClick(ViewGroup homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Places the upper arrow and text block above the coupon row and sets the mask background. It
     * runs from a post on the overlay, after layout.
     */
    private static void positionUseQuanGuide(View mCurrentWidget, View useQuanView, ViewGroup myGuideLayout, ViewGroup homehelp, Context context) {
        mCurrentWidget.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        useQuanView.getLocationOnScreen(location);
        ScreenUtil.getStatusBarHeight(myGuideLayout.getContext());
        int quanViewWidth = useQuanView.getMeasuredWidth();
        int quanViewHeight = useQuanView.getMeasuredHeight();
        ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) mCurrentWidget.getLayoutParams();
        int img_top_margin = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_60dp);
        myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);
        int img_guide_margin = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_40dp);
        int img_top_margin_with_size = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        // Lifts the block 60dp + 40dp + 5dp above the row's screen top. With 5dp = 15px, a row at
        // y = 1500 gives 1500 − 180 − 120 − 15 = 1185.
        llayoutParams.topMargin = location[1] - img_top_margin - img_guide_margin - img_top_margin_with_size;
        // Measured from the right edge: half the row's width plus 15dp.
        llayoutParams.rightMargin = quanViewWidth / 2 + img_top_margin_with_size * 3;
        DebugLog.error(logTag, "location[0]====" + location[0]);
        DebugLog.error(logTag, "location[1]====" + location[1]);

        // The mask is sized to the overlay window itself. The cut-out starts 10dp left and ends
        // 5dp right of the row, and it is shifted up by 40dp so it sits over the row as drawn in
        // this window.
        Bitmap roundBitmap2 = GuideMaskBitmap.cropOval
                (
                        myGuideLayout.getWidth(),
                        myGuideLayout.getHeight(),
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        location[0] - img_top_margin_with_size * 2,
                        location[1] - img_guide_margin - img_top_margin_with_size,
                        location[0] + quanViewWidth + img_top_margin_with_size,
                        location[1] + quanViewHeight + img_top_margin_with_size * 4 - img_guide_margin
                );
        BitmapDrawable bd2 = new BitmapDrawable(context.getResources(), roundBitmap2);

        homehelp.setBackground(bd2);
    }

    private static void dismissCasherGuide(Context context, WindowManager windowManager, ViewGroup myGuideLayout, Dialog mDialog) {
        try {
            EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step4_trade");
            windowManager.removeView(myGuideLayout);
            showSubmitGuide(mDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void handleCasherClick(ViewGroup homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Unlike the coupon and submit guides, this one converts the screen y into window-relative
     * space by subtracting the status-bar height.
     */
    private static void positionCasherGuide(View mCurrentWidget, View mCurrentShadowWidget, View useQuanView, ViewGroup myGuideLayout, ViewGroup homehelp, Context context) {
        mCurrentWidget.setVisibility(View.VISIBLE);
        mCurrentShadowWidget.setVisibility(View.GONE);
        int[] location = new int[2];
        useQuanView.getLocationOnScreen(location);
        int statusBarHeight = ScreenUtil.getStatusBarHeight(myGuideLayout.getContext());

        // Example: a row at screen y = 1400 with a 75px status bar gives locationY = 1325.
        int locationY = location[1] - statusBarHeight;
        int quanViewWidth = useQuanView.getMeasuredWidth();
        int quanViewHeight = useQuanView.getMeasuredHeight();
        ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) mCurrentWidget.getLayoutParams();
        int img_top_margin = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_60dp);
        int img_top_margin2 = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);
        int img_right_margin = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_10dp);
        int img_top_margin_with_size = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        // Places the block above the row by 60dp + 5dp + 10dp. With 5dp = 15px, locationY = 1325
        // gives 1325 − 180 − 15 − 30 = 1100.
        llayoutParams.topMargin = locationY - img_top_margin - img_top_margin_with_size - img_right_margin;
        // Centres a 20dp arrow over the row's midpoint, with a 20dp right margin.
        llayoutParams.leftMargin = location[0] + quanViewWidth / 2 - img_top_margin2 / 2;
        llayoutParams.rightMargin = img_top_margin2;
        DebugLog.error(logTag, "location[0]====" + location[0]);
        DebugLog.error(logTag, "location[1]====" + location[1]);

        // The cut-out is padded 15dp on the left, ends flush with the row's right edge, and is
        // shifted up 10dp from the row's window position.
        Bitmap roundBitmap2 = GuideMaskBitmap.cropOval
                (
                        myGuideLayout.getWidth(),
                        myGuideLayout.getHeight(),
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        location[0] - img_top_margin_with_size * 3,
                        locationY - img_top_margin_with_size - img_right_margin,
                        location[0] + quanViewWidth,
                        locationY + quanViewHeight + img_top_margin_with_size * 3 - img_right_margin
                );
        BitmapDrawable bd2 = new BitmapDrawable(context.getResources(), roundBitmap2);

        homehelp.setBackground(bd2);
    }

    /**
     * Ends the chain: logs the final analytics event and removes the overlay window, swallowing
     * any exception from the removal.
     */
    private static void dismissSubmitGuide(Context context, WindowManager windowManager, ViewGroup myGuideLayout) {
        try {
            EventTracker.logAnalyticsEvent(context, "how_to_trade_guidance_step5_trade");
            windowManager.removeView(myGuideLayout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the timed dismissal so the window is removed only once.
     */
    private static void handleSubmitClick(ViewGroup homehelp, Runnable dismissRunnable, View view) {
        homehelp.removeCallbacks(dismissRunnable);
        dismissRunnable.run();
    }

    /**
     * Positions the submit-button overlay using raw screen coordinates, with no status-bar
     * adjustment.
     */
    private static void positionSubmitGuide(View mCurrentWidget, View submitView, ViewGroup myGuideLayout, ViewGroup homehelp, Context context) {
        mCurrentWidget.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        submitView.getLocationOnScreen(location);
        ScreenUtil.getStatusBarHeight(myGuideLayout.getContext());
        int quanViewWidth = submitView.getMeasuredWidth();
        int quanViewHeight = submitView.getMeasuredHeight();
        ViewGroup.MarginLayoutParams llayoutParams = (ViewGroup.MarginLayoutParams) mCurrentWidget.getLayoutParams();
        int img_top_margin = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_60dp);
        int img_top_margin2 = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_20dp);
        int img_top_margin_with_size = myGuideLayout.getResources().getDimensionPixelOffset(R.dimen.margin_5dp);
        // The block sits 60dp + 25dp + 20dp above the button. With 5dp = 15px, a button at y =
        // 2000 gives 2000 − 180 − 75 − 60 = 1685.
        llayoutParams.topMargin = location[1] - img_top_margin - (img_top_margin_with_size * 5) - img_top_margin2;
        llayoutParams.rightMargin = quanViewWidth / 2 + img_top_margin_with_size * 3;

        // Pads the cut-out by 20dp on each side. The whole rectangle is shifted up by 20dp, giving
        // 25dp of room above the button and 5dp of overhang at its bottom before that shift.
        Bitmap roundBitmap2 = GuideMaskBitmap.cropOval
                (
                        myGuideLayout.getWidth(),
                        myGuideLayout.getHeight(),
                        myGuideLayout.getResources().getColor(R.color.app_main_black_80), //背景颜色
                        location[0] - img_top_margin_with_size * 4,
                        location[1] - (img_top_margin_with_size * 5) - img_top_margin2,
                        location[0] + quanViewWidth + img_top_margin_with_size * 4,
                        location[1] + quanViewHeight + img_top_margin_with_size - img_top_margin2
                );
        BitmapDrawable bd2 = new BitmapDrawable(context.getResources(), roundBitmap2);

        homehelp.setBackground(bd2);
    }


}
