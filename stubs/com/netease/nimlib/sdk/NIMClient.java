/*
 * Stand-in for com.netease.nimlib.sdk.NIMClient from the NetEase NIM SDK (not served; an in-process replacement,
 * no network): the entry point: init, the login status and the services (AuthService, AuthServiceObserver,
 * ChatRoomService, ChatRoomServiceObserver, MsgService, MsgServiceObserve, NosService), all kept in this process.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.standin.ChatRoomHub;
import com.netease.nimlib.standin.LocalAuth;
import com.netease.nimlib.standin.LocalNos;
import com.netease.nimlib.standin.SessionHub;

public final class NIMClient {

    private static Context context;
    private static SDKOptions options = SDKOptions.DEFAULT;

    private NIMClient() {
    }

    /** Keeps the context and options; with a valid LoginInfo the client logs in at once, as auto-login does. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NIMClient.context = context == null ? null : context.getApplicationContext();
        NIMClient.options = options == null ? SDKOptions.DEFAULT : options;
        if (info != null && info.valid()) {
            LocalAuth.get().loginNow(info);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static SDKOptions getOptions() {
        return options;
    }

    public static StatusCode getStatus() {
        return LocalAuth.get().getStatus();
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        if (clazz == AuthService.class || clazz == AuthServiceObserver.class) {
            return (T) LocalAuth.get();
        }
        if (clazz == ChatRoomService.class || clazz == ChatRoomServiceObserver.class) {
            return (T) ChatRoomHub.get();
        }
        if (clazz == MsgService.class || clazz == MsgServiceObserve.class) {
            return (T) SessionHub.get();
        }
        if (clazz == NosService.class) {
            return (T) LocalNos.get();
        }
        throw new IllegalArgumentException("no in-process service for " + clazz);
    }
}
