/*
 * Builds a three-entry bottom options menu for the login screen and passes it to
 * DialogUtils.showColoredOptionsDialog along with index-aligned lists of colours and
 * Handler.Callback handlers. The first entry logs an optional analytics event and shows a two-line
 * confirm dialog. The second logs an optional event and opens the customer service helper, and the
 * third has no handler.
 */
package com.brilaria.eight.moudle.login.utils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.config.CustomerServiceHelper;
import com.brilaria.eight.tools.DialogUtils;
import com.brilaria.eight.tools.EventTracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录选项弹窗工具类
 */
public class LoginOptionsDialog {
    
    // 私有静态方法：处理第一个选项，显示提示对话框
    private static boolean showPolicyDialog(String event, BaseActivity activity, Resources resources, Message msg) {
        // A null event name skips analytics, which is how showLoginOptions turns off tracking for
        // both entries.
        if (event != null) {
            EventTracker.logAnalyticsEvent(activity, event);
        }
        // The message is two string resources joined by a newline, and both callback arguments are
        // null, so nothing of this class runs when the dialog is dismissed.
        DialogUtils.createLoginConfirmDialog(activity, 
                resources.getString(R.string.s1_56) + "\n"
                        + resources.getString(R.string.s1_57),
                null, resources.getString(R.string.s1_55),
                false, null, null);
        return false;
    }
    
    // 私有静态方法：处理第二个选项
    private static boolean handleSecondOption(String event, BaseActivity activity, Message msg) {
        if (event != null) {
            EventTracker.logAnalyticsEvent(activity, event);
        }
        // Opens customer service from the shared CustomerServiceHelper singleton, using the
        // activity that showed the menu.
        CustomerServiceHelper.getInstance().open(activity);
        return false;
    }
    
    /**
     * 显示登录选项弹窗 - 不带点击事件跟踪
     * @param activity 当前Activity
     */
    public static void showLoginOptions(BaseActivity activity) {
        showLoginOptionsWithActions(activity, null, null);
    }
    
    /**
     * 显示登录选项弹窗 - 支持点击事件跟踪
     * @param activity 当前Activity
     * @param event1 第一个选项的事件名称，null则不记录
     * @param event2 第二个选项的事件名称，null则不记录
     */
    public static void showLoginOptionsWithActions(BaseActivity activity, String event1, String event2) {
        // Entry i of bottomMenus, menuColors and callbacks describe the same menu item, so all
        // three lists must keep the same length and order.
        List<String> bottomMenus = new ArrayList<>();
        Resources res = activity.getResources();
        bottomMenus.add(res.getString(R.string.s1_54));
        bottomMenus.add(res.getString(R.string.s13_3));
        bottomMenus.add(res.getString(R.string.s16_17));
        
        List<Integer> menuColors = new ArrayList<>();
        // The first two entries use the blue colour and the last uses the dark colour.
        int color_172346 = res.getColor(R.color.color_172346);
        int color_blue = res.getColor(R.color.c_007AFF);
        menuColors.add(color_blue);
        menuColors.add(color_blue);
        menuColors.add(color_172346);
        
        // 回调列表，与选项一一对应
        List<Handler.Callback> callbacks = new ArrayList<>();
        
        // 第一个选项回调
        callbacks.add((msg) -> showPolicyDialog(event1, activity, res, msg));
        
        // 第二个选项回调
        callbacks.add((msg) -> handleSecondOption(event2, activity, msg));
        
        // 最后一个选项无需回调
        callbacks.add(null);
        
        DialogUtils.showColoredOptionsDialog(activity, bottomMenus, menuColors, callbacks);
    }
}
