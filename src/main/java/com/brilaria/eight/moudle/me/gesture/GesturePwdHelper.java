/*
 * Static helpers that keep gesture-password settings in preferences and build the bottom dialog
 * offering other login ways. The per-user flags are stored under the user id with a fixed key
 * appended, so each account keeps its own values: whether gesture is in use, whether the track is
 * shown, and whether the create guide is wanted. The two page close times use global keys instead.
 * Two checks read the stored user record rather than preferences: whether its gesture field equals
 * GESTURE_ENABLED_VALUE, and whether the create guide should still appear. The login pages use the
 * close-time getters and setters to ignore a reopen right after closing, and the dialog combines
 * the record with the preference flag to choose which login options to show.
 */
package com.brilaria.eight.moudle.me.gesture;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;
import com.brilaria.eight.moudle.login.utils.LoginUtil;
import com.brilaria.eight.moudle.me.activity.ResetPwdIndexAct;
import com.brilaria.eight.moudle.me.gesture.activity.GesturePwdLoginAct;
import com.brilaria.eight.moudle.me.gesture.activity.NormalPwdLoginAct;
import com.brilaria.eight.tools.EventTracker;

import app.util.PrefsUtil;

/**
 * 手势密码工具类
 */
public class GesturePwdHelper {

    /**
     * 是否使用手势密码
     */
    private static final String KEY_USE_GESTURE_PWD = "is_use_gesturepwd";

    /**
     * 是否显示手势轨迹
     */
    private static final String KEY_SHOW_MOVE_PATH = "is_show_movepath";

    /**
     * 判断用户是否启用了手势密码
     */
    public static boolean isUseGesturePwd(Context context, String uid) {
        // The key is the uid with the constant appended, e.g. uid 42 reads 42is_use_gesturepwd.
        // This is the local switch from GesturePwdControlAct, separate from the gesture field in
        // the user record.
        return PrefsUtil.getBoolean(context, uid + KEY_USE_GESTURE_PWD);
    }

    /**
     * 设置用户是否启用手势密码
     */
    public static void setUseGesturePwd(Context context, String uid, boolean b) {
        // Written by the use-gesture switch and read together with isGestureEnabledForUser when
        // the more-ways dialog decides whether to show the gesture login row.
        PrefsUtil.putBoolean(context, uid + KEY_USE_GESTURE_PWD, b);
    }

    /**
     * 用户信息中表示手势密码已开启的取值
     */
    public static final int GESTURE_ENABLED_VALUE = 1;

    /**
     * 判断当前用户是否启用了手势密码
     */
    public static boolean isGestureEnabledForUser(Context context) {
        // Returns false when no user is stored or the record is null, so it can be called before
        // anyone has logged in. Any gesture value other than 1 also counts as not enabled.
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (!userInfoDao.hasUser()) {
            return false;
        }
        UserInfo userInfo = userInfoDao.getUser();
        if (userInfo == null) {
            return false;
        }
        return userInfo.getGesture() == GESTURE_ENABLED_VALUE;
    }

    //关闭后800毫秒内不再打开手势密码界面
    public static final long CLOSE_INTERVAL_MS = 800;
    //手势密码页面关闭时间key
    private static final String KEY_GESTURE_CLOSE_TIME = "gesturepwd_closetime";

    /**
     * 获取手势密码页面关闭时间
     */
    public static long getGesturePwdCloseTime(Context context) {
        // A global key, not per user. GesturePwdLoginAct.goBack writes the current time here, and
        // its start method compares against it using CLOSE_INTERVAL_MS.
        return PrefsUtil.getLong(context, KEY_GESTURE_CLOSE_TIME);
    }

    /**
     * The callers shown pass System.currentTimeMillis, so the value is in milliseconds.
     */
    public static void setGesturePwdCloseTime(Context context, long time) {
        PrefsUtil.putLong(context, KEY_GESTURE_CLOSE_TIME, time);
    }

    /**
     * 设置是否显示手势轨迹
     *
     * @param b       true:显示  false:不显示
     */
    public static void setShowMovePath(Context context, String uid, boolean b) {
        // Per-uid key like the others. GesturePwdLoginAct reads it back to decide whether the
        // drawn track is visible.
        PrefsUtil.putBoolean(context, uid + KEY_SHOW_MOVE_PATH, b);
    }

    /**
     * 获取是否显示手势轨迹
     */
    public static boolean isShowMovePath(Context context, String uid) {

        return PrefsUtil.getBoolean(context, uid + KEY_SHOW_MOVE_PATH);
    }

    /**
     * 普通登录页关闭时间key
     */
    private static final String KEY_NORMAL_PWD_CLOSE_TIME = "normalpwd_closetime";

    /**
     * 获取普通密码登录页关闭时间
     */
    public static long getNormalPwdCloseTime(Context context) {
        // Counterpart of the gesture close time for the normal-password login page, kept under its
        // own global key.
        return PrefsUtil.getLong(context, KEY_NORMAL_PWD_CLOSE_TIME);
    }

    public static void setNormalPwdCloseTime(Context context, long time) {
        PrefsUtil.putLong(context, KEY_NORMAL_PWD_CLOSE_TIME, time);
    }

    /**
     * 引导用户创建手势密码key
     */
    public static final String KEY_SHOULD_GUIDE_GESTURE_CREATE = "shouldGuide2GestureCreate";

    /**
     * 设置是否引导用户创建手势密码
     */
    public static void setShouldGuide2GestureCreate(Context context, String uid, boolean shouldGuide) {
        // GesturePwdCreateAct sets this to false when the user skips the guide, so the prompt is
        // not offered again for that uid.
        PrefsUtil.putBoolean(context, uid + KEY_SHOULD_GUIDE_GESTURE_CREATE, shouldGuide);
    }

    /**
     * 判断是否引导用户创建手势密码
     */
    public static boolean isShouldGuide2GestureCreate(Context context, String uid) {
        return PrefsUtil.getBoolean(context, uid + KEY_SHOULD_GUIDE_GESTURE_CREATE);
    }

    /**
     * 判断是否弹框引导用户创建手势密码
     * <p>
     * 前提条件
     * 1、没有开启手势密码
     * 2、没有关闭引导标识
     *
     * @return true:弹框引导  false不弹框引导
     */
    public static boolean shouldShowGestureCreateGuide(Context context) {
        // True only when a user exists, its gesture field is not 1, and the per-uid guide flag is
        // true. For example, gesture 0 with the flag true shows the guide, while gesture 1 never
        // does.
        UserInfoDao userInfoDao = new UserInfoDao(context);
        if (!userInfoDao.hasUser()) {
            return false;
        }
        UserInfo userInfo = userInfoDao.getUser();
        if (userInfo == null) {
            return false;
        }
        int gesture = userInfo.getGesture();
        //手势被开启了，就不显示弹框了
        if (gesture == GESTURE_ENABLED_VALUE) {
            return false;
        }
        return isShouldGuide2GestureCreate(context, userInfo.getUserId());
    }

    /**
     * 显示更多登录方式弹框
     *
     * @param activity      页面
     * @param errorCode     跳转手势密码页面获得的错误码
     * @param isNormalPwdLogin true:切换到普通密码登录  false:切换到手势密码登录
     */
    public static void showMoreLoginWaysDialog(final BaseActivity activity, final String errorCode,
                                               final boolean isNormalPwdLogin) {
        // The dialog is made full width and anchored to the bottom edge by editing the window's
        // attribute object and gravity.
        final Dialog normalDialog = new Dialog(activity, R.style.dialog_Translucent_NoTitle);
        normalDialog.setContentView(R.layout.dlg_gesturepwd_moreway);
        Window dialogWindow = normalDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);

        // The gesture and Facebook rows are shown or hidden below. The clickable texts inside them
        // get their listeners at the end.
        View gesturelogin_line = normalDialog.findViewById(R.id.line_gesture_login);
        final TextView passwordLogin_textv = (TextView) normalDialog.findViewById(R.id.text_pwd_login);//使用密码登录
        View facebook_line = normalDialog.findViewById(R.id.line_facebook);
        final TextView facebookLogin_textv = (TextView) normalDialog.findViewById(R.id.tv_facebook_login);//使用facebook登录
        final TextView password_reset = (TextView) normalDialog.findViewById(R.id.tv_change_pwd);
        final TextView cancel_textv = (TextView) normalDialog.findViewById(R.id.tv_cancle);

        final UserInfoDao userDao = new UserInfoDao(activity);
        // With no stored user the method returns before show(), so no dialog appears. userInfo
        // below is read only after this check.
        if (!userDao.hasUser()) {
            return;
        }
        UserInfo userInfo = new UserInfoDao(activity).getUser();
        // isNormalPwdLogin picks the label and target of the password button. The gesture row's
        // visibility is changed only in the gesture branch, so in the normal branch it keeps the
        // layout's own setting.
        if (isNormalPwdLogin) {
            //切换到普通密码登录
            passwordLogin_textv.setText(R.string.s16_71);
        } else {
            //切换到手势密码登录
            passwordLogin_textv.setText(R.string.s16_63);
            // Both the record's gesture field and the local switch must be on; gesture 1 with the
            // switch off still hides the row.
            if (GesturePwdHelper.isGestureEnabledForUser(activity) &&
                    GesturePwdHelper.isUseGesturePwd(activity, userInfo.getUserId())) {
                gesturelogin_line.setVisibility(View.VISIBLE);
            } else {
                gesturelogin_line.setVisibility(View.GONE);
            }
        }
        // A getHasFb value of 1 shows the Facebook row; any other value hides it.
        if (userInfo.getHasFb() == 1) {
            //绑定了facebook
            facebook_line.setVisibility(View.VISIBLE);
        } else {
            //没有绑定facebook,不能按facebook登录
            facebook_line.setVisibility(View.GONE);
        }
        // Each listener captures the dialog so its handler can close it. The handlers themselves
        // decide whether the underlying activity also finishes.
        passwordLogin_textv.setOnClickListener(view -> onPwdLoginClick(isNormalPwdLogin, activity, errorCode, normalDialog, view));
        facebookLogin_textv.setOnClickListener(view -> onFacebookLoginClick(activity, normalDialog, view));
        password_reset.setOnClickListener(view -> onChangePasswordClick(activity, userInfo, normalDialog, view));
        cancel_textv.setOnClickListener(view -> onCancelClick(activity, normalDialog, view));
        // The back key cancels the dialog without logging the more_cancel event that the cancel
        // button sends.
        normalDialog.setCancelable(true);
        normalDialog.show();
    }

    /**
     * Opens the chosen login page with the same error code, then finishes the current activity so
     * the new page takes its place. Only the normal-password path logs an event.
     */
    private static void onPwdLoginClick(boolean isNormalPwdLogin, BaseActivity activity, String errorCode,
                                        Dialog normalDialog, View view) {
        //使用密码登录事件
        if (isNormalPwdLogin) {
            //打开普通密码登录页面
            NormalPwdLoginAct.start(activity, errorCode);
            EventTracker.logAnalyticsEvent(activity, "more_password_login");
        } else {
            //打开手势密码登录页面
            GesturePwdLoginAct.start(activity, errorCode);
        }
        activity.finish();
        normalDialog.dismiss();

    }

    private static void onCancelClick(BaseActivity activity, Dialog normalDialog, View view) {
        //取消事件
        EventTracker.logAnalyticsEvent(activity, "more_cancel");

        // Only the dialog closes; the activity stays open, so the user remains on the current
        // login page.
        normalDialog.cancel();
    }

    private static void onChangePasswordClick(BaseActivity activity, UserInfo userInfo, Dialog normalDialog, View view) {
        //修改密码事件

        ResetPwdIndexAct.startWithEmailHint(activity, true, userInfo.getUserName().contains("@") ? userInfo.getUserName() : null);
        EventTracker.logAnalyticsEvent(activity, "more_change_password");
        normalDialog.dismiss();

        activity.finish();
    }

    /**
     * Starts Facebook login from the host activity without finishing it. GesturePwdLoginAct
     * forwards onActivityResult to its CallbackManager to receive the outcome.
     */
    private static void onFacebookLoginClick(BaseActivity activity, Dialog normalDialog, View view) {
        //使用facebook登录
        LoginUtil.startFacebookLogin(activity);
        EventTracker.logAnalyticsEvent(activity, "more_facebook_login");
        normalDialog.dismiss();
    }
}
