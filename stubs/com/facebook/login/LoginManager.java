/*
 * Stand-in for com.facebook.login.LoginManager from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: a sign-in succeeds with the token handed to FacebookStandIn.setLoginAnswer, and is cancelled when none was.
 */
package com.facebook.login;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookStandIn;

import java.util.Collection;
import java.util.HashSet;

public class LoginManager {

    private static LoginManager instance;

    private FacebookCallback<LoginResult> callback;

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        if (target == null) {
            return;
        }
        AccessToken answer = FacebookStandIn.getLoginAnswer();
        FacebookStandIn.post(() -> {
            if (answer == null) {
                target.onCancel();
            } else {
                AccessToken.setCurrentAccessToken(answer);
                target.onSuccess(new LoginResult(answer,
                        permissions == null ? new HashSet<String>() : new HashSet<>(permissions)));
            }
        });
    }
}
