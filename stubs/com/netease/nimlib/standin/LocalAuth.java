/*
 * Stand-in for com.netease.nimlib.standin.LocalAuth (part of the in-process replacement of the NetEase NIM SDK,
 * which is not served; no network): the login: any account with a token logs in at once and the status observers
 * hear of it.
 */
package com.netease.nimlib.standin;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocalAuth implements AuthService, AuthServiceObserver {

    /** The code of a login refused for a missing account or token. */
    public static final int RES_WRONG_LOGIN = 302;

    private static final LocalAuth INSTANCE = new LocalAuth();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<Observer<StatusCode>> statusObservers = new CopyOnWriteArrayList<>();
    private volatile StatusCode status = StatusCode.UNLOGIN;
    private volatile LoginInfo loginInfo;

    private LocalAuth() {
    }

    public static LocalAuth get() {
        return INSTANCE;
    }

    public StatusCode getStatus() {
        return status;
    }

    /** The logged-in account, null when logged out. */
    public String getAccount() {
        LoginInfo info = loginInfo;
        return status == StatusCode.LOGINED && info != null ? info.getAccount() : null;
    }

    public void loginNow(LoginInfo info) {
        loginInfo = info;
        setStatus(StatusCode.LOGINED);
    }

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || !info.valid()) {
            return LocalFuture.failed(RES_WRONG_LOGIN);
        }
        loginNow(info);
        return LocalFuture.succeeded(info);
    }

    @Override
    public void logout() {
        ChatRoomHub.get().exitAll();
        loginInfo = null;
        setStatus(StatusCode.UNLOGIN);
    }

    private void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> observer : statusObservers) {
            MAIN.post(() -> observer.onEvent(code));
        }
    }

    @Override
    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (observer == null) {
            return;
        }
        if (register) {
            if (!statusObservers.contains(observer)) {
                statusObservers.add(observer);
            }
        } else {
            statusObservers.remove(observer);
        }
    }
}
