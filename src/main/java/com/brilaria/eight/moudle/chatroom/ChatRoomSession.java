/*
 * Holds app-wide static chat-room state: the current account, the status-bar notification config
 * and the application context.
 */
package com.brilaria.eight.moudle.chatroom;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * UI层用到的一些配置
 */
public class ChatRoomSession {
    private static String account; // 当前登录的帐号
    private static StatusBarNotificationConfig notificationConfig; // 配置

    // context
    private static Context appContext;

    public static void clearAccount() {
        ChatRoomSession.account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static StatusBarNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }

    /**
     * Stores the account locally and passes the same value to NimUIKit so both agree; clearAccount
     * clears only the local copy.
     */
    public static void setAccount(String account) {
        ChatRoomSession.account = account;

        NimUIKit.setAccount(ChatRoomSession.account);
    }

    public static void setAppContext(Context context) {
        // Keeps the application context rather than the one passed in.
        appContext = context.getApplicationContext();
    }

    public static void setNotificationConfig(StatusBarNotificationConfig config) {
        ChatRoomSession.notificationConfig = config;
    }
}
