/*
 * Stand-in for com.facebook.login.LoginResult from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: the result of a sign-in.
 */
package com.facebook.login;

import com.facebook.AccessToken;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class LoginResult {

    private final AccessToken accessToken;
    private final Set<String> recentlyGrantedPermissions;

    public LoginResult(AccessToken accessToken, Set<String> recentlyGrantedPermissions) {
        this.accessToken = accessToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions == null
                ? Collections.<String>emptySet() : new HashSet<>(recentlyGrantedPermissions);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
