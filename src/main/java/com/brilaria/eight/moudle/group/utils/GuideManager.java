/*
 * Shows one-time onboarding hints on the group screens and records in the "guide_version"
 * preferences which ones are done. Two hints are text bubbles added straight to the activity's
 * WindowManager and held in static fields. While a bubble is up, a repeat show call does nothing,
 * and the matching hide call removes it and marks it done. Two more use PopupWindows and are
 * marked done the moment they appear. The rule hint goes through RuleDialogs and is marked done
 * only when that dialog's OK callback fires.
 */
package com.brilaria.eight.moudle.group.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.kchart.util.KDisplayUtil;

public class GuideManager {


    /**
     * Each key holds one guide's flag in the same private preferences file, and a guide is skipped
     * when its key holds the matching DONE value below.
     */
    private static final String PREFS_NAME            = "guide_version";
    private static final String GROUP_GUIDE_VERSION_KEY  = "group_guide_version";
    private static final String POST_GUIDE_VERSION_KEY   = "post_guide_version";
    private static final String GROUP_RULE_VERSION_KEY   = "group_rule_version";
    private static final String OPTIONAL_GUIDE_VERSION_KEY = "optional_guide_version";
    private static final String GROUP_BTN_POST_VERSION_KEY = "group_btn_post_version";

    /**
     * Every DONE value is 1 and a missing key reads back as 0, so a guide counts as done only
     * after its flag has been written.
     */
    private static final int GROUP_GUIDE_DONE = 1;
    private static final int POST_GUIDE_DONE = 1;
    private static final int BTN_POST_GUIDE_DONE = 1;
    private static final int GROUP_RULE_DONE = 1;
    private static final int OPTIONAL_GUIDE_DONE = 1;

    /**
     * Marks the group bubble done only when one is actually showing; with no bubble up the flag is
     * left alone, so the bubble can still appear later.
     */
    public static void hideGroupGuide(Activity context) {
        WindowManager wm = context.getWindowManager();
        if (groupGuideView != null) {
            // removeViewImmediate throws if the view is no longer attached to this window manager;
            // the error is logged and the field is still cleared so a later show is not blocked.
            try {
                wm.removeViewImmediate(groupGuideView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            groupGuideView = null;
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            pref.edit().putInt(GROUP_GUIDE_VERSION_KEY, GROUP_GUIDE_DONE).apply();
        }
    }

    /**
     * Works like hideGroupGuide for the post bubble: removal goes through removePostGuideView, and
     * the flag is written only when a bubble was up.
     */
    public static void hidePostGuide(Activity context) {
        if (postGuideView != null) {
            removePostGuideView(context);
            SharedPreferences pref = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            pref.edit().putInt(POST_GUIDE_VERSION_KEY, POST_GUIDE_DONE).apply();
        }
    }

    /**
     * Drops the popup reference without writing its flag; that flag was already saved when the
     * popup appeared.
     */
    public static void clearOptionalGuide() {
        if (optionalGuidePopup != null) {
            if (optionalGuidePopup.isShowing()) {
                optionalGuidePopup.dismiss();
            }
            optionalGuidePopup = null;
        }
    }


    /**
     * A non-null value means the bubble is currently added to a window; the show methods test it
     * to avoid adding a second copy.
     */
    private static TextView groupGuideView;
    private static TextView postGuideView;

    private static PopupWindow optionalGuidePopup;

    /**
     * Takes the post bubble off screen without marking it done, so showPostGuide can add it again
     * later; a null activity is ignored.
     */
    public static void removePostGuideView(Activity activity) {
        if (activity == null) return;
        WindowManager wm = activity.getWindowManager();
        if (postGuideView != null) {
            try {
                wm.removeViewImmediate(postGuideView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            postGuideView = null;
        }
    }

    private static void dismissPopup(PopupWindow popup, View view) {
        popup.dismiss();
    }

    /**
     * Reads the anchor's left and height, so it must run after layout; showButtonPostGuideDelayed
     * arranges that.
     */
    private static void showButtonPostGuide(View anchorView) {
        Context ctx = anchorView.getContext();
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int version = prefs.getInt(GROUP_BTN_POST_VERSION_KEY, 0);
        if (version == BTN_POST_GUIDE_DONE) {
            return;
        }
        TextView text = new TextView(ctx);
        text.setText("你知道我的梦，你知道我的痛，你知道我们感受都相同");
        text.setTextColor(ctx.getResources().getColor(R.color.white));
        PopupWindow guidePopup = new PopupWindow(text, anchorView.getLeft(),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable is what lets a focusable PopupWindow close on outside touches and
        // back presses on older platform levels; transparent keeps the text bare.
        guidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // showAsDropDown starts below the anchor's bottom-left corner; subtracting getLeft pulls
        // it to margin_10dp from the parent's left, and subtracting the height lifts it to
        // margin_20dp below the anchor's top. With left 300, height 120 and margins of 30 and 60
        // px, the offsets are -270 and -60.
        int xOff = ctx.getResources().getDimensionPixelOffset(R.dimen.margin_10dp) - anchorView.getLeft();
        int yOff = ctx.getResources().getDimensionPixelOffset(R.dimen.margin_20dp) - anchorView.getHeight();
        guidePopup.showAsDropDown(anchorView, xOff, yOff);
        text.setOnClickListener(v -> dismissPopup(guidePopup, v));
        // The flag is saved as soon as the popup shows, so it appears at most once even if never
        // tapped.
        prefs.edit().putInt(GROUP_BTN_POST_VERSION_KEY, BTN_POST_GUIDE_DONE).apply();
    }

    /**
     * Only dismisses; the dismiss listener set in showOptionalGuide is what clears the static
     * reference.
     */
    private static void dismissOptionalGuide(View anchorView) {
        if (optionalGuidePopup != null) {
            optionalGuidePopup.dismiss();
        }
    }

    private static void clearOptionalPopupRef() {
        optionalGuidePopup = null;
    }

    public static void showButtonPostGuideDelayed(View view) {
        // Posting runs the show after the view's pending layout pass, so getLeft and getHeight are
        // measured values rather than 0.
        view.post(() -> showButtonPostGuide(view));
    }

    public static void showGroupGuide(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int version = pref.getInt(GROUP_GUIDE_VERSION_KEY, 0);

        // Nothing is saved here; the flag is written later by hideGroupGuide.
        if (version == GROUP_GUIDE_DONE || groupGuideView != null) {
            return;
        }

        WindowManager wm = activity.getWindowManager();

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.width  = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With BOTTOM|RIGHT gravity, x and y count in from the right and bottom edges. If
        // margin_50dp resolves to 150 px and getNavBarHeight returns 126, the bubble sits 276 px
        // above the bottom.
        wmParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        wmParams.format  = PixelFormat.TRANSLUCENT;
        wmParams.type    = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        // Not focusable, so key input stays with the activity and touches outside the bubble pass
        // to the windows behind.
        wmParams.flags   = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.x = (int) activity.getResources().getDimension(R.dimen.margin_30dp);
        wmParams.y = (int) activity.getResources().getDimension(R.dimen.margin_50dp)
                + KDisplayUtil.getNavBarHeight(activity);

        groupGuideView = new TextView(activity);
        groupGuideView.setText(R.string.s27_2);
        groupGuideView.setGravity(Gravity.CENTER);
        groupGuideView.setTextColor(activity.getResources().getColor(R.color.white));
        groupGuideView.setBackgroundResource(R.drawable.group_ic_bubble_top);

        wm.addView(groupGuideView, wmParams);
    }

    /**
     * Returns false when the rule was already accepted, and true once the dialog is requested. The
     * flag is saved only from the OK callback, so leaving before tapping OK shows the rule again
     * next time.
     */
    public static boolean showGroupRule(Activity activity, String content) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int version = prefs.getInt(GROUP_RULE_VERSION_KEY, 0);
        if (version == GROUP_RULE_DONE) return false;

        RuleDialogs.showRuleDialog(activity, content, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                prefs.edit().putInt(GROUP_RULE_VERSION_KEY, GROUP_RULE_DONE).apply();
                return false;
            }
        });
        return true;
    }

    public static void showOptionalGuide(Context context, View view) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int version = prefs.getInt(OPTIONAL_GUIDE_VERSION_KEY, 0);
        if (version == OPTIONAL_GUIDE_DONE) {
            return;
        }
        TextView text = new TextView(context);
        text.setText(R.string.s27_56);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(context.getResources().getColor(R.color.white));
        text.setBackgroundResource(R.drawable.img_global_mission_tipsbg);
        text.setOnClickListener(v -> dismissOptionalGuide(v));
        text.setPadding(
                context.getResources().getDimensionPixelOffset(R.dimen.margin_10dp),
                context.getResources().getDimensionPixelOffset(R.dimen.margin_5dp),
                context.getResources().getDimensionPixelOffset(R.dimen.margin_10dp), 0);

        optionalGuidePopup = new PopupWindow(text,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                context.getResources().getDimensionPixelOffset(R.dimen.margin_36dp),
                true);
        optionalGuidePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // TOP|RIGHT gravity makes these offsets count in from the window's right and top edges;
        // the view only supplies the window to attach to.
        optionalGuidePopup.showAtLocation(view, Gravity.TOP | Gravity.RIGHT,
                context.getResources().getDimensionPixelOffset(R.dimen.margin_15dp),
                context.getResources().getDimensionPixelOffset(R.dimen.margin_200dp));
        // Clears the static field on every dismissal, whether from a tap, an outside touch or
        // clearOptionalGuide.
        optionalGuidePopup.setOnDismissListener(() -> clearOptionalPopupRef());

        prefs.edit().putInt(OPTIONAL_GUIDE_VERSION_KEY, OPTIONAL_GUIDE_DONE).apply();
    }

    public static void showPostGuide(Activity activity) {
        SharedPreferences pref = activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        int version = pref.getInt(POST_GUIDE_VERSION_KEY, 0);

        // Same guard as showGroupGuide: a saved flag or an existing bubble skips the show, and
        // hidePostGuide writes the flag.
        if (version == POST_GUIDE_DONE || postGuideView != null) {
            return;
        }

        WindowManager wm = activity.getWindowManager();

        WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
        wmParams.width  = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;
        wmParams.format  = PixelFormat.TRANSLUCENT;
        wmParams.type    = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        wmParams.flags   = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.x = (int) activity.getResources().getDimension(R.dimen.margin_16dp);
        wmParams.y = (int) activity.getResources().getDimension(R.dimen.margin_68dp);

        postGuideView = new TextView(activity);
        postGuideView.setText(R.string.s27_6);
        postGuideView.setGravity(Gravity.CENTER);
        postGuideView.setTextColor(activity.getResources().getColor(R.color.white));
        postGuideView.setBackgroundResource(R.drawable.group_ic_bubble_bottom);

        wm.addView(postGuideView, wmParams);
    }
}
