/*
 * Stand-in for com.netease.nimlib.sdk.StatusBarNotificationConfig from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): how message notifications show in the status bar (kept, not used: nothing
 * arrives from outside).
 */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {

    public boolean ring = true;
    public String notificationSound;
    public boolean vibrate = true;
    public boolean ledOnOff = true;
    public int ledARGB = -1;
    public int ledOnMs = -1;
    public int ledOffMs = -1;
    public boolean hideContent = false;
    public boolean downTimeToggle = false;
    public String downTimeBegin;
    public String downTimeEnd;
    public Class<? extends android.app.Activity> notificationEntrance;
    public int notificationSmallIconId;
    public boolean titleOnlyShowAppName = false;
}
