/*
 * Stand-in for com.netease.nimlib.sdk.auth.AuthService from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): login and logout; a login with an account and a token succeeds in process.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {

    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
