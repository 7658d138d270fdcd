/*
 * Fetches a danmu item from the server once a minute and overlays it on the top activity's content
 * root as a row sliding across the screen. All state is static and shared. currentDanMu holds the
 * item, floatView the row on screen, animator the latest slide, and playTime a saved slide
 * position. loadDanMu stores the item and calls showFloatView, which inflates, sizes and animates
 * the row. saveCurrentPlayTime and restickFloatView carry a running row over to another activity
 * at the same position. floatViews records each shown row under its activity's class name until
 * removeFromParent drops it.
 */
package com.brilaria.eight.moudle.danmu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util.DebugLog;

import com.bumptech.glide.Glide;
import com.rynat.xtrend.R;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.moudle.chatroom.activity.ChatRoomActivity;
import com.brilaria.eight.moudle.chatroom.RoomTitleHolder;
import com.brilaria.eight.moudle.home.activity.LoadingActivity;
import com.brilaria.eight.moudle.home.activity.MainActivity;
import com.brilaria.eight.moudle.home.activity.NaviActivity;
import com.brilaria.eight.moudle.login.newactivity.LoginActivityV3;
import com.brilaria.eight.moudle.me.activity.LoginActivity;
import com.brilaria.eight.moudle.me.activity.StepNavAct;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdLoginAct;
import com.brilaria.eight.net.http.HttpClient;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.DeepLinkRouter;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.ScreenUtils;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.nav.NavState;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DanMuFloatManager {

    /**
     * Tag for the debug log calls only.
     */
    static String TAG = "d";
    /**
     * Keyed by activity class name. showFloatView adds an entry, and removeFromParent removes
     * entries by value.
     */
    private static Map<String, View> floatViews = new HashMap<>();
    static DanMuInfo currentDanMu;

    /**
     * True only when the last response carried data; restickFloatView does nothing while it is
     * false.
     */
    public static boolean loaded = false;
    /**
     * 60000 ms between the end of one response and the next request.
     */
    static long reloadDelay = 60 * 1000;

    public static final int MSG_LOAD_DANMU = 1118481;
    public static final int MSG_RELOAD_DANMU = 1118482;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that first
     * loads this class. Both message codes simply trigger loadDanMu.
     */
    static Handler reloadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DANMU:
                    loadDanMu();
                    break;
                case MSG_RELOAD_DANMU:
                    loadDanMu();
                    break;
            }
        }
    };
    /**
     * The row now shown, or null. Hiding, a click, the end of the current animator and
     * DanMuDisplayAct.goBack all clear it.
     */
    static View floatView = null;

    /**
     * Saved slide position in ms. Only a value above 0 counts: showFloatView resumes from it and
     * restickFloatView needs it.
     */
    static long playTime = -1;
    /**
     * Replaced by each startAnimation call, so it always refers to the newest slide.
     */
    static ObjectAnimator animator;

    /**
     * Removes the row whatever the item type and resets playTime, so the next show starts from the
     * beginning.
     */
    public static void hideFloatView() {
        if (floatView != null) {
            playTime = -1;
            floatView.clearAnimation();
            removeFromParent(floatView);
            floatView = null;
        }
    }

    public static void hideTypeOneView() {
        // Acts only while the current item is TYPE_ONE; the method below is the same for
        // TYPE_THREE.
        if (currentDanMu != null && currentDanMu.getType() == DanMuInfo.TYPE_ONE && floatView != null) {
            playTime = -1;
            floatView.clearAnimation();
            removeFromParent(floatView);
            floatView = null;
        }
    }

    public static void hideTypeThreeView() {
        if (currentDanMu != null && currentDanMu.getType() == DanMuInfo.TYPE_THREE && floatView != null) {
            playTime = -1;
            floatView.clearAnimation();
            removeFromParent(floatView);
            floatView = null;
        }
    }

    public static void removeFloatViewsFromAllActivities() {
        // Looks up the row by its id in each stacked activity's content root. findViewById gives
        // null where there is none, and removeFromParent ignores null. floatView and playTime are
        // left untouched.
        Iterator iterator = BaseActivity.activityStack.iterator();
        while (iterator.hasNext()) {
            Activity next = (Activity) iterator.next();
            ViewGroup rootView = (ViewGroup) next.findViewById(android.R.id.content);
            View floatView = rootView.findViewById(R.id.reg_voucher_danmu);
            removeFromParent(floatView);

        }
    }


    private static View createFloatView(final ViewGroup parentView) {
        // Inflated with the parent for layout params but not attached, so the caller must add it.
        // Setting the fixed id lets later findViewById calls find a row left in any activity.
        View floatRootView = LayoutInflater.from(MyApplication.getInstance())
                .inflate(R.layout.layout_regvoucher_danmu,
                        parentView, false);
        ImageView icon = floatRootView.findViewById(R.id.img_regvoucher_danmuicon);
        TextView textView = floatRootView.findViewById(R.id.text_danmu);


        if (StringUtils.isNotEmpty(currentDanMu.getIcon())) {
            Glide.with(parentView.getContext())
                    .load(currentDanMu.getIcon())
                    .into(icon);
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        textView.setText(Html.fromHtml(currentDanMu.getMessage(), null
                , new SpanStyleTagHandler()
        ));
        // The listener keeps the parent it was built for, so a click uses that activity's context
        // even after the row has moved.
        floatRootView.setOnClickListener((v) -> onFloatViewClick(parentView, floatRootView, v));
        floatRootView.setId(R.id.reg_voucher_danmu);
        return floatRootView;

    }


    private static int layoutFloatView(Activity activity, View floatRootView) {
        // With no current item it returns 0 and leaves the layout params as they were.
        if (currentDanMu == null) {
            return 0;
        }
        int viewWidth = 0;
        ViewGroup.LayoutParams layoutParams = floatRootView.getLayoutParams();
        // Puts the row halfway down the screen for any of the three layout param types; other
        // types keep their own top margin.
        if (layoutParams instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) layoutParams).topMargin = ScreenUtils.getScreenHeight(activity) / 2;
        } else if (layoutParams instanceof RelativeLayout.LayoutParams) {
            ((RelativeLayout.LayoutParams) layoutParams).topMargin = ScreenUtils.getScreenHeight(activity) / 2;
        } else if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).topMargin = ScreenUtils.getScreenHeight(activity) / 2;
        }

        try {
            // Width is three 18dp margins, plus 45dp when there is an icon, plus the text width.
            // At 3× density with a 600 px text that gives 162 + 135 + 600 = 897 px.
            int margin = activity.getResources().getDimensionPixelOffset(R.dimen.margin_18dp) * 3;
            if (StringUtils.isNotEmpty(currentDanMu.getIcon())) {
                margin += activity.getResources().getDimensionPixelOffset(R.dimen.margin_45dp);
            }

            TextView textView = floatRootView.findViewById(R.id.text_danmu);
            Paint paint = textView.getPaint();
            // Measures the text the view actually shows, after HTML parsing, and falls back to the
            // raw message when that is empty.
            String string = StringUtils.isNotEmpty(textView.getText().toString()) ? textView.getText().toString() : currentDanMu.getMessage();
            // Compound assignment casts the float sum back to int, which drops the fraction.
            margin += paint.measureText(string);
            DebugLog.error(TAG, "margin===" + margin);
            layoutParams.width = margin;
            viewWidth = margin;

        } catch (Resources.NotFoundException e) {
            // If a dimension is missing, the width stays 0 and the params are still applied below.
            e.printStackTrace();
        }

        floatRootView.setLayoutParams(layoutParams);
        return viewWidth;
    }


    private static void onFloatViewClick(ViewGroup parentView, View floatRootView, View v) {
        // Logs the click, clears the shared state and removes the row. A "liveRoom" link while the
        // chat room is on top only posts a RoomTitleHolder and does not navigate.
        if (currentDanMu != null) {
            EventTracker.logAnalyticsEvent(parentView.getContext(), "click_" + currentDanMu.getKey());
            floatView = null;
            playTime = -1;
            floatRootView.clearAnimation();
            removeFromParent(floatRootView);
            if (currentDanMu.getHref().contains("liveRoom")) {
                BaseActivity currentActivity = (BaseActivity) parentView.getContext();
                if (BaseActivity.getTopActivity() instanceof ChatRoomActivity) {
                    String href = currentDanMu.getHref();
                    // Takes the text after the last "=": an href ending in "id=42" gives "42", and
                    // an href with no "=" gives the whole string.
                    String roomId = href.substring(href.lastIndexOf("=") + 1);

                    //发送通知
                    RoomTitleHolder titleHolder = new RoomTitleHolder(roomId);
                    EventBus.getDefault().post(titleHolder);
                    return;
                }

            }
            DeepLinkRouter.openScheme(parentView.getContext(), currentDanMu.getHref());
        }

    }


    public static void loadDanMu() {
        // A fresh load always starts its slide from 0.
        playTime = -1;
        DebugLog.error(TAG, "loadDanMu");
        HttpClient.request("/news/api/barrage/get"
                , null
                , new com.brilaria.eight.net.http.HttpCallback<DanMuInfo>() {


                    @Override
                    public void onResponse(HttpResponse<DanMuInfo> resData) {
                        DebugLog.error(TAG, "loadDanMu response ====" + resData.toString());
                        if (resData.isSuccess()
                                && resData.getData() != null
                        ) {
                            // showFloatView runs before loaded is set, but it does not read that
                            // flag.
                            currentDanMu = resData.getData();
                            showFloatView();
                            loaded = true;
                        } else {
                            DebugLog.error(TAG, "loadDanMu response ====" + "null");
                            loaded = false;
                        }
                        // Every response schedules one more load after reloadDelay, so the cycle
                        // keeps going whether or not data arrived.
                        reloadHandler.sendEmptyMessageDelayed(MSG_LOAD_DANMU, reloadDelay);
                    }

                    @Override
                    protected boolean isSilent() {
                        return true;
                    }
                }
        );

    }

    private static void startAnimation(Activity activity
            , final View view
            , long pTime, final int viewWidth) {

        final int width = ScreenUtils.getScreenWidth(activity);

        DebugLog.error(TAG, "viewWidth===" + viewWidth);

        // Same path as the full-screen page: from 50 px inside the right edge, through the
        // midpoint, to fully off the left edge.
        Keyframe kf0 = Keyframe.ofFloat(0, width - 50);
        Keyframe kf1 = Keyframe.ofFloat(.5f, ((width - 50) - viewWidth) / 2f);
        Keyframe kf2 = Keyframe.ofFloat(1f, -viewWidth);
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofKeyframe("translationX", kf0, kf1, kf2);
        animator = ObjectAnimator.ofPropertyValuesHolder(
                view, pvhX);
        // Integer division then seconds, with a floor of 10 s: 1080 + 897 = 1977 gives 32 → 32000
        // ms, while 400 + 100 = 500 gives 8 → raised to 10000 ms.
        long duration = (width + viewWidth) / 60 * 1000;
        animator.setDuration(duration < 10 * 1000 ? 10000 : duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only the current animator may act; an older one ending leaves the shared state
                // and removes only its own view, unless that view has been reattached.
                if (animation != animator) {
                    if (view != floatView) {
                        removeFromParent(view);
                    }
                    return;
                }
                // When the current slide ends, the row goes and the shared state is reset, so
                // restickFloatView has nothing left to carry over.
                removeFromParent(view);
                floatView = null;
                playTime = -1;

            }
        });
        // start() comes first, and then setCurrentPlayTime jumps to pTime; with 0 the slide plays
        // from the beginning.
        animator.start();
        animator.setCurrentPlayTime(pTime);

    }


    public static void showFloatView() {
        // Uses the main activity in place of StepNavAct and skips the login, loading, navigation
        // and gesture-password screens. It also skips TYPE_ONE items on MainActivity in the WEIPAN
        // tab while tradeViewPager shows page 1. The display event is logged only once these
        // checks pass.
        if (currentDanMu == null) {
            return;
        }

        Activity currentActivity = BaseActivity.getTopActivity();
        if (currentActivity instanceof StepNavAct) {
            currentActivity = BaseActivity.getMainActivity();
        }
        if (currentActivity == null) {
            return;
        }
        //不在对应页面显示
        if (currentActivity instanceof LoginActivity
                || currentActivity instanceof LoadingActivity
                || currentActivity instanceof NaviActivity
                || currentActivity instanceof GesturePwdLoginAct
                || currentActivity instanceof LoginActivityV3
        ) {
            return;
        }
        if (currentActivity instanceof MainActivity && "WEIPAN".equals(NavState.currentType)) {

            ViewPager viewPager = currentActivity.findViewById(R.id.tradeViewPager);
            if (viewPager != null && viewPager.getCurrentItem() == 1
                    && currentDanMu.getType() == DanMuInfo.TYPE_ONE) {
                return;
            }
        }

        //统计弹幕显示
        EventTracker.logAnalyticsEvent(currentActivity, currentDanMu.getKey());

        ViewGroup rootView = currentActivity.findViewById(android.R.id.content);

        // The local name hides the static field, so the next assignments use the class name to
        // update the shared row.
        View floatView = rootView.findViewById(R.id.reg_voucher_danmu);
        // Drops any row this activity already shows before a new one is added.
        removeFromParent(floatView);
        //创建floatView
        floatView = createFloatView(rootView);
        DanMuFloatManager.floatView = floatView;
        rootView.addView(floatView);
        // Sizing runs after addView and sets the width that the keyframes and duration then use.
        int pviewWidth = layoutFloatView(currentActivity, floatView);
        startAnimation(currentActivity, floatView, playTime > 0 ? playTime : 0, pviewWidth);
        String tag = currentActivity.getClass().getName();
        floatView.setTag(tag);
        floatViews.put(tag, floatView);
    }

    /**
     * Replaces the item and shows it under the same rules. loaded and playTime are left as they
     * were, so a saved position above 0 resumes the new row there.
     */
    public static void showDanMu(DanMuInfo obj) {
        currentDanMu = obj;
        showFloatView();
    }


    /**
     * 重新贴到activity
     */
    public static void restickFloatView(Activity activity) {
        // Does nothing unless a load succeeded, a row is shown and saveCurrentPlayTime stored a
        // position above 0. If this activity already holds the row, the shared animator restarts
        // at that position. Otherwise the shared row moves here, is resized and gets a new
        // animator from that position. Any exception is printed and swallowed.
        DebugLog.error(TAG, "stickFloatView===");
        DebugLog.error(TAG, "currentPlayTime===" + playTime);

        try {
            if (!loaded || currentDanMu == null || floatView == null || playTime <= 0) {
                return;
            }

            ViewGroup rootView = activity.findViewById(android.R.id.content);

            View floatView = rootView.findViewById(R.id.reg_voucher_danmu);
            if (floatView != null) {
                animator.start();
                animator.setCurrentPlayTime(playTime);

            } else {
                floatView = DanMuFloatManager.floatView;
                ViewGroup parentView = (ViewGroup) floatView.getParent();
                if (floatView != null && parentView != null) {
                    parentView.removeView(floatView);

                }
                //添加到新activity
                rootView.addView(floatView);
                int pviewWidth = layoutFloatView(activity, floatView);
                startAnimation(activity, DanMuFloatManager.floatView, playTime, pviewWidth);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void saveCurrentPlayTime() {
        // Stores the current slide position; restickFloatView relies on it to move the row.
        if (floatView != null && animator != null) {
            playTime = animator.getCurrentPlayTime();
        }
    }



    public static void removeFromParent(View view) {
        // values().remove drops one entry holding this view. Views with no parent are only removed
        // from the map.
        if (view != null) {
            floatViews.values().remove(view);
        }
        if (view != null && view.getParent() != null) {
            view.clearAnimation();
            ((ViewGroup) view.getParent()).removeView(view);
        }

    }

}
