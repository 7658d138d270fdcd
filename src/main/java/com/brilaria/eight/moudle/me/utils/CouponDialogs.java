/*
 * Builds home-screen popups as a full-screen translucent Dialog holding a ViewPager whose pages
 * are ready-made views: a registration coupon, an advert image, a profile prompt or a daily-task
 * card. showCouponDialog picks the pages from account-dialog state, login, the current page and
 * ShowRecord limits, then passes them to createPagerDialog. createPagerDialog sizes the pager from
 * a height/width ratio and tags every page with the dialog so the click handlers can dismiss it.
 * It then shows the dialog through an attach listener or at once. The static dialogRef weakly
 * tracks the last coupon dialog so repeat calls return early, and the dialog's dismiss listener
 * clears it.
 */
package com.brilaria.eight.moudle.me.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.common.lib.language.AppButton;
import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.config.ConfigManager;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.ModuleSwitch;
import com.brilaria.eight.entity.startup.StartupConfigObj;
import com.brilaria.eight.entity.trade.AdvertObj;
import com.brilaria.eight.entity.trade.TaskImg;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.moudle.home.view.DailyTaskView;
import com.brilaria.eight.moudle.me.AccountState;
import com.brilaria.eight.moudle.outterapp.WebActivity;
import com.brilaria.eight.moudle.rookie.utils.RookieVoucherUtil;
import com.brilaria.eight.moudle.share.ShareParams;
import com.brilaria.eight.moudle.share.ShareType;
import com.brilaria.eight.tools.ActivityUtils;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.ParallaxPageTransformer;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;
import com.brilaria.eight.tools.trade.TradeConstants;

import popup.ShowRecord;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CouponDialogs {

    /**
     * When true, setPendingProfilePop ignores every profile pop passed to it.
     */
    public static boolean disabled;
    /**
     * Written only by setPendingProfilePop; a null or disabled call leaves the previous value in
     * place.
     */
    public static TradeCouponObj.ProfilePop pendingProfilePop;
    /**
     * Weak reference to the dialog last created by showCouponDialog, checked there to block a
     * second dialog; reset to null by that dialog's own dismiss listener.
     */
    public static WeakReference<Dialog> dialogRef;

    /**
     * The context argument is not read; only the null and disabled checks decide whether the
     * stored pop is replaced.
     */
    public static void setPendingProfilePop(Context context, TradeCouponObj.ProfilePop profilePop) {
        if (profilePop == null || disabled) {
            return;
        }
        pendingProfilePop = profilePop;
    }

    /**
     * Advert/ profilePop sample
     */
    public static void showAdvertAndProfile(Context context, TradeCouponObj obj) {
        // The profile pop is inserted at index 0 afterwards, so an advert page always ends up
        // second; createProfilePopView reads the pop's fields, so obj.getProfilePop() must be
        // non-null.
        List<View> views = new ArrayList<>();
        AdvertObj advert = obj.getAdvert();
        if (advert != null) {
            ImageView view = new ImageView(context);
            Glide.with(context).load(advert.getImageUrl()).dontAnimate().into(view);
            view.setOnClickListener(v -> onAdvertButtonClicked(context, advert, v));
            views.add(view);
        }
        views.add(0, createProfilePopView(context, obj.getProfilePop()));
        showPagerDialog(context, views, obj);
    }

    private static void showPagerDialog(Context context, List<View> views, TradeCouponObj obj) {
        // Non-coupon variant with a fixed 6:4 height-to-width ratio: 24dp side padding and a
        // hidden close button.
        createPagerDialog(context, views, obj, 6, 4, false);
    }

    /**
     * Pager height is (screen width minus both side margins) * heightRatio / widthRatio,
     * multiplied before the integer division; if margin_24dp were 72px on a 1080px screen, the 6:4
     * case gives (1080 - 144) * 6 / 4 = 1404px.
     */
    private static Dialog createPagerDialog(Context context, List<View> views, TradeCouponObj obj, int heightRatio, int widthRatio, boolean isCoupon) {
        Dialog dialog = new Dialog(context, R.style.dialog_Translucent_NoTitle);
        dialog.setContentView(R.layout.dialog_profile_pop_pager);
        Window alertDialogWindow = dialog.getWindow();
        alertDialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        alertDialogWindow.getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialogWindow.getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        ViewPager pager = dialog.findViewById(R.id.vp);
        if (!isCoupon) {
            pager.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.margin_24dp), 0,
                    context.getResources().getDimensionPixelOffset(R.dimen.margin_24dp), 0);
            pager.getLayoutParams().height = (ScreenUtils.getScreenWidth(BaseActivity.getTopActivity())
                    - context.getResources().getDimensionPixelOffset(R.dimen.margin_24dp) * 2) * heightRatio / widthRatio;
        } else {
            pager.getLayoutParams().height = (ScreenUtils.getScreenWidth(BaseActivity.getTopActivity())
                    - context.getResources().getDimensionPixelOffset(R.dimen.margin_60dp) * 2) * heightRatio / widthRatio;
        }
        pager.setPageMargin(context.getResources().getDimensionPixelOffset(R.dimen.margin_15dp));
        pager.setPageTransformer(true, new ParallaxPageTransformer(pager));
        // A limit equal to the page count keeps every page instantiated, so no page is removed and
        // re-added while swiping.
        pager.setOffscreenPageLimit(views.size());
        // The adapter serves the prebuilt View objects themselves: instantiateItem attaches the
        // same instance, destroyItem detaches it, and identity comparison matches a page to its
        // view.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup view, int i, @NonNull Object o) {
                view.removeView((View) o);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup v, int p) {
                View view = views.get(p);
                v.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
                return view == o;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {
                // Fires for whichever view sits at index 1, such as the advert page in the
                // profile-pop dialog.
                if (i == 1) {
                    EventTracker.logAnalyticsEvent(context, "slide_non_deposit_fully_home");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // In the coupon variant this close listener is replaced by showCouponDialog's
        // onCloseClicked listener right after creation.
        if (isCoupon) {
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseNonDepositClicked(dialog, v));
        } else {
            dialog.findViewById(R.id.iv_close).setVisibility(View.GONE);
        }
        // The dialog is stored as each page's tag; onOrderConfirmed, onProfilePopButtonClick,
        // dismissFromTag, onAdvertClicked and onAdvertButtonClicked read it back to dismiss the
        // dialog.
        for (View view : views) {
            view.setTag(dialog);
        }
        // Back press and outside touches don't close the dialog, so only the close button or page
        // click handlers dismiss it.
        dialog.setCancelable(false);
        // For a BaseActivity, show is registered as an attach listener on that activity; any other
        // context shows the dialog immediately.
        BaseActivity.AttachListener listener = dialog::show;
        if (context instanceof BaseActivity) {
            InputFieldHelper.getBaseActivityFromContext(context).addAttachListener(listener);
        } else {
            listener.onAttachedToWindow();
        }
        return dialog;
    }

    /**
     * Does nothing for a null obj or empty image URL; otherwise the image loads into iv with its
     * source data disk-cached.
     */
    public static void loadBackground(View root, TradeCouponObj obj) {
        if (obj == null || StringUtils.isEmpty(obj.getBackgroupImage())) {
            return;
        }
        ImageView iv = root.findViewById(R.id.iv);
        Glide.with(root.getContext()).load(obj.getBackgroupImage()).diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        // Once the image is ready, the title, subtitle and amount views are
                        // hidden; if the load fails they stay visible.
                        root.findViewById(R.id.tv_title).setVisibility(View.GONE);
                        root.findViewById(R.id.ll_sub_title).setVisibility(View.GONE);
                        root.findViewById(R.id.cl_amount).setVisibility(View.GONE);
                        // Returning false lets Glide still place the drawable into iv.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }
                }).dontAnimate().into(iv);
    }

    /**
     * The tv_edu_centre view in this layout is the marker onCloseClicked uses to recognise the
     * coupon page.
     */
    private static View createRegisterOrderView(Context context, TradeCouponObj response) {
        View layout = LayoutInflater.from(context).inflate(R.layout.dialog_u_reg_order, null);
        AppButton btnConfirmOrder = layout.findViewById(R.id.btn_commit);
        TextView tvTotal = layout.findViewById(R.id.tv_amount);
        TextView tvSign= layout.findViewById(R.id.tv_edu_centre);
        // The amount text is always TradeConstants.defaultCode, not a value from the response.
        tvTotal.setText(TradeConstants.defaultCode);
        tvSign.setText(Html.fromHtml(context.getString(R.string.s6_82), null, new SpanStyleTagHandler()));
        tvSign.setOnClickListener(view -> openEducationCentre(view));
        layout.findViewById(R.id.closeView).setVisibility(View.GONE);
        View view = layout.findViewById(R.id.img_holder);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        loadBackground(layout, response);
        // With the confirm button hidden below, tapping anywhere on the layout calls
        // onOrderConfirmed.
        layout.setOnClickListener(v -> onOrderConfirmed(layout, v));
        if (btnConfirmOrder != null) {
            btnConfirmOrder.setVisibility(View.GONE);
        }
        return layout;
    }

    /**
     * Custom view home_dlg_profile_pop
     */
    private static View createProfilePopView(Context context, TradeCouponObj.ProfilePop profilePop) {
        // The close view's handler needs the dialog tag that createPagerDialog sets on every page.
        View layout = LayoutInflater.from(context).inflate(R.layout.home_dlg_profile_pop, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        TextView tvContent = layout.findViewById(R.id.tv_content);
        TextView tvBtn = layout.findViewById(R.id.btn);
        tvTitle.setText(profilePop.title);
        tvContent.setText(profilePop.content);
        tvBtn.setText(profilePop.btnContent);
        tvBtn.setOnClickListener(view -> onProfilePopButtonClick(profilePop, layout, view));
        layout.findViewById(R.id.tv_dialog_close).setOnClickListener(v -> dismissFromTag(layout, v));
        return layout;
    }

    private static void openEducationCentre(View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "education_new_coupon_sign_home");
        WebActivity.start(view.getContext(), view.getContext().getString(R.string.s2_1), AppConfig.EDU_CENTRE_URL, true);
    }

    private static void onOrderConfirmed(View layout, View view) {
        EventTracker.logAnalyticsEvent(view.getContext(), "trade_new_coupon_sign_home");
        // Stays null if the layout carries no dialog tag, and is passed to isReg in either case.
        Dialog couponDlg = null;
        if (layout.getTag() instanceof Dialog) {
            couponDlg = (Dialog) layout.getTag();
            couponDlg.dismiss();
        }
        NavState.navigate(InputFieldHelper.getActivityFromView(view), RookieVoucherUtil.Companion.isReg(couponDlg));
    }

    private static void onProfilePopButtonClick(TradeCouponObj.ProfilePop popObj, View layout, View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "trade_non_deposit_fully_home");
        // The button's protocol is opened before the dialog is dismissed.
        DeepLinkRouter.openUrlOrScheme(v.getContext(), popObj.btnProtocol, null);
        if (layout.getTag() instanceof Dialog) {
            Dialog dialog = (Dialog) layout.getTag();
            dialog.dismiss();
        }
    }

    /**
     * Casts the tag without a type check, so it relies on createPagerDialog having tagged the
     * layout with its dialog.
     */
    private static void dismissFromTag(View layout, View v) {
        Dialog dialog = (Dialog) layout.getTag();
        dialog.dismiss();
    }

    /**
     * clickFromButton receives showCouponDialog's shouldNextOpenAccount flag: true logs
     * "ad_sign_home_", false logs "button_ad_", and with no startup config nothing is logged
     * before the link opens.
     */
    private static void onAdvertClicked(boolean clickFromButton, Context context, AdvertObj e, View view) {
        StartupConfigObj config = ConfigManager.getInstance(null).getStartupConfig();
        if (config != null && clickFromButton) {
            config.onUserTypeEvent("ad_sign_home_");
        } else if (config != null) {
            config.onUserTypeEvent("button_ad_");
        }
        DeepLinkRouter.openShareLink(context, e.getUrl(), null, ShareParams.fromAdvert(e, ShareType.AD.getType()));
        if (view.getTag() instanceof Dialog) {
            Dialog dialog = (Dialog) view.getTag();
            dialog.dismiss();
        }
    }

    /**
     * Logs the give-up events and dismisses the pager dialog, returning false to the confirm
     * dialog's message callback.
     */
    private static boolean onGiveUpClicked(View view, Dialog dialog, Message msg) {
        EventTracker.logAnalyticsEvent(view.getContext(), "give_up_dialog_test_our_app_coupon");
        EventTracker.logAppsFlyerAppEvent(view.getContext(), "give_up_dialog_test_our_app_coupon");
        dialog.dismiss();
        return false;
    }

    /**
     * Like onGiveUpClicked but then navigates, with isReg computed from the tapped view.
     */
    private static boolean onContinueClicked(View view, Dialog dialog, Message msg) {
        EventTracker.logAnalyticsEvent(view.getContext(), "continue_to_use_dialog_test_our_app_coupon");
        EventTracker.logAppsFlyerAppEvent(view.getContext(), "continue_to_use_dialog_test_our_app_coupon");
        dialog.dismiss();
        NavState.navigate(InputFieldHelper.getActivityFromView(view), RookieVoucherUtil.Companion.isReg(view));
        return false;
    }

    /**
     * The close action depends on the current page; for example, with isExists true and page 0
     * holding the coupon layout, only the stay-or-leave dialog opens and the pager stays up until
     * one of its buttons is pressed.
     */
    private static void onCloseClicked(Dialog dialog, TradeCouponObj obj, boolean shouldNextOpenAccount, AdvertObj adObj, List<View> views, View view) {
        ViewPager pager = dialog.findViewById(R.id.vp);
        int cur = pager.getCurrentItem();
        StartupConfigObj config = ConfigManager.getDefault().getStartupConfig();
        // Page 0 is treated as the registration coupon when isExists is true and it holds the coupon layout.
        boolean onCoupon = obj.isExists() && cur == 0 && views.get(cur).findViewById(R.id.tv_edu_centre) != null;
        if (onCoupon) {
            EventTracker.logAnalyticsEvent(view.getContext(), "register_coupon_dialog_close");
            EventTracker.logAppsFlyerAppEvent(view.getContext(), "register_coupon_dialog_close");
        } else if (config != null && shouldNextOpenAccount) {
            config.onUserTypeEvent("close_ad_sign_home_");
        } else if (config != null) {
            config.onUserTypeEvent("close_ad_");
        }
        if (onCoupon) {
            DialogUtils.createConfirmDialogWithImage(InputFieldHelper.getActivityFromView(view),
                    view.getContext().getString(R.string.s6_109, TradeConstants.defaultCode),
                    view.getContext().getString(R.string.s6_111),
                    view.getContext().getString(R.string.s6_110),
                    true,
                    true,
                    R.drawable.img_voucher_askstay,
                    (msg -> onGiveUpClicked(view, dialog, msg)),
                    (msg -> onContinueClicked(view, dialog, msg)));
        } else if (adObj != null && adObj.getActivityType() == AdvertObj.TYPE_FIRST_DEPOSIT && views.get(cur) instanceof ImageView) {
            dialog.dismiss();
            FirstDepositDialogKt.showFirstDepositRetainDlg(InputFieldHelper.getActivityFromView(view), adObj.getStartAmount());
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Login state only chooses the analytics event name; both paths then open the advert link and
     * dismiss the tagged dialog.
     */
    private static void onAdvertButtonClicked(Context context, AdvertObj e, View view) {
        if (new UserInfoDao(context).isLoggedIn()) {
            EventTracker.logAnalyticsEvent(context, "new_coupon_button_ad");
        } else {
            EventTracker.logAnalyticsEvent(context, "tourists_button_ad");
        }
        DeepLinkRouter.openShareLink(context, e.getUrl(), null, ShareParams.fromAdvert(e, ShareType.AD.getType()));
        if (view.getTag() instanceof Dialog) {
            Dialog dialog = (Dialog) view.getTag();
            dialog.dismiss();
        }
    }

    /**
     * Logs the close event and dismisses the dialog.
     */
    private static void onCloseNonDepositClicked(Dialog dialog, View v) {
        EventTracker.logAnalyticsEvent(v.getContext(), "close_non_deposit_fully_home");
        dialog.dismiss();
    }

    /**
     * Same as showCouponDialog with shouldNextOpenAccount false.
     */
    public static void showCoupon(Context context, TradeCouponObj obj) {
        showCouponDialog(context, obj, false);
    }

    /**
     * Returns without showing anything when the context's activity is not alive.
     */
    public static void showCouponDialog(Context context, TradeCouponObj obj, boolean shouldNextOpenAccount) {
        if (!ActivityUtils.isActivityAlive(InputFieldHelper.getActivityFromContext(context))) {
            return;
        }
        Dialog accountDialog;
        // isExists=1：是註冊彈窗，isExists=0：是非註冊彈窗
        if (obj.isExists() && (accountDialog = AccountState.dialog) != null && !shouldNextOpenAccount) {
            // A registration popup takes priority: an account dialog that is showing is dismissed,
            // and one not yet shown gets a show listener that dismisses it as soon as it appears.
            if (accountDialog.isShowing()) {
                AccountState.dialog.dismiss();
            } else {
                accountDialog.setOnShowListener(DialogInterface::dismiss);
            }
        } else if (!obj.isExists() && AccountState.dialog != null) {
            return;
        }
        // A dialog still held by dialogRef blocks a new one when it is showing or when its
        // context's activity is still alive.
        if (dialogRef != null && dialogRef.get() != null && (dialogRef.get().isShowing()
                || ActivityUtils.isActivityAlive(InputFieldHelper.getActivityFromContext(dialogRef.get().getContext())))) {
            return;
        }

        List<View> views = new ArrayList<>();
        AdvertObj advert = obj.getAdvert();

        // 廣告彈窗
        if (advert != null && !AccountState.adShown) {
            // The advert page is added only on HOME and only when ShowRecord allows it, and the
            // current time is recorded as its last show.
            if ("HOME".equals(NavState.currentPage)) {
                if (ShowRecord.canShowAdvert(context)) {
                    ImageView view = new ImageView(context);
                    view.setScaleType(ImageView.ScaleType.FIT_START);
                    Glide.with(context).load(advert.getImageUrl()).dontAnimate().into(view);
                    view.setOnClickListener(v -> onAdvertClicked(shouldNextOpenAccount, context, advert, v));
                    ShowRecord.recordAdvertShown(context, System.currentTimeMillis());
                    views.add(view);
                }
            }
        }

        // The default 4:3 ratio holds unless a coupon page is added, which replaces it with
        // measured pixel sizes.
        int h = 4;
        int w = 3;
        // 優惠卷彈窗
        if (obj.isExists() && new UserInfoDao(context).isLoggedIn()) {
            View layout = createRegisterOrderView(context, obj);
            // The coupon goes to index 0, ahead of any advert, which is what onCloseClicked
            // expects.
            views.add(0, layout);
            // The layout is measured at exactly the width createPagerDialog uses for coupons
            // (screen width minus both 60dp margins), so width * h / w gives back the measured
            // height; a 900px width measuring 1200px tall yields a 900 * 1200 / 900 = 1200px
            // pager.
            int width = ScreenUtils.getScreenWidth(BaseActivity.getTopActivity()) - context.getResources().getDimensionPixelOffset(R.dimen.margin_60dp) * 2;
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.UNSPECIFIED;
            layout.measure(widthSpec, heightSpec);
            h = layout.getMeasuredHeight();
            w = layout.getMeasuredWidth();
            EventTracker.logAnalyticsEvent(context, "register_coupon_dialog_show");
            EventTracker.logAppsFlyerAppEvent(context, "register_coupon_dialog_show");
        }

        try {
            // 只有一个廣告彈窗才顯示簽到
            if (views.size() <= 1) {
                // The daily-task card needs the credit switch on, task data, the HOME page and
                // ShowRecord's permission, and its show time is recorded.
                TaskImg taskImg = obj.getTaskImg();
                if (ModuleSwitch.isShowCredit() && taskImg != null) {
                    if ("HOME".equals(NavState.currentPage)) {
                        if (ShowRecord.canShowDailyTask(context)) {
                            DailyTaskView view = new DailyTaskView(context);
                            view.setTaskData(taskImg);
                            ShowRecord.recordDailyTaskShown(context, System.currentTimeMillis());
                            views.add(view);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception while building the task card is printed and swallowed, so the dialog
            // still opens with the pages already collected.
            e.printStackTrace();
        }


        // No dialog is created when no page qualified.
        if (views.size() > 0) {
            Dialog dialog = createCouponDialog(context, views, obj, h, w);
            // Overrides the close listener createPagerDialog set for coupons, so closing goes
            // through onCloseClicked with this call's advert and page list.
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> onCloseClicked(dialog, obj, shouldNextOpenAccount, advert, views, v));
            if (shouldNextOpenAccount) {
                dialog.findViewById(R.id.ll_signed).setVisibility(View.VISIBLE);
            }
            dialogRef = new WeakReference<>(dialog);
            dialog.setOnDismissListener(d -> {
                // Clears the reference only if it still points to this dialog, so a later dialog's
                // reference survives an older one's dismissal.
                if (dialogRef != null && dialogRef.get() == d) {
                    dialogRef = null;
                }
            });
        }
    }

    /**
     * Coupon variant: close button shown, no pager padding, and 60dp margins in the height
     * formula.
     */
    private static Dialog createCouponDialog(Context context, List<View> views, TradeCouponObj obj, int heightRatio, int widthRatio) {
        return createPagerDialog(context, views, obj, heightRatio, widthRatio, true);
    }
}
