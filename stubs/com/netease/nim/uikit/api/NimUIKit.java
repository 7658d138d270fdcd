/*
 * Stand-in for com.netease.nim.uikit.api.NimUIKit from the NetEase NIM UIKit (a source-only library, not served;
 * a small working replacement): the kit entry: its context and the account in use.
 */
package com.netease.nim.uikit.api;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;

public final class NimUIKit {

    private static Context context;
    private static String account;

    private NimUIKit() {
    }

    public static void init(Context context) {
        NimUIKit.context = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        return context != null ? context : NIMClient.getContext();
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /** Forgets the account and logs the client out. */
    public static void logout() {
        account = null;
        NIMClient.getService(AuthService.class).logout();
    }
}
