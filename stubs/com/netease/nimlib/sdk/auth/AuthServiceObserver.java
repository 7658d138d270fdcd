/*
 * Stand-in for com.netease.nimlib.sdk.auth.AuthServiceObserver from the NetEase NIM SDK (not served; an in-
 * process replacement, no network): observers of the login status.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

public interface AuthServiceObserver {

    void observeOnlineStatus(Observer<StatusCode> observer, boolean register);
}
