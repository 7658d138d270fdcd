/*
 * Stand-in for com.netease.nimlib.sdk.SDKOptions from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the options of NIMClient.init.
 */
package com.netease.nimlib.sdk;

public class SDKOptions {

    public static final SDKOptions DEFAULT = new SDKOptions();

    public String appKey;
    public String sdkStorageRootPath;
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public boolean preloadAttach = true;
    public int thumbnailSize = 350;
    public boolean checkManifestConfig = false;
}
