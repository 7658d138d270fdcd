package com.brilaria.eight.dao;

import com.brilaria.eight.entity.trude.UserInfo;

/**
 * The account questions callers ask of the stored user, under the names they use.
 */
public abstract class BaseDao {

    public abstract UserInfo getUser();

    public abstract boolean saveUser(UserInfo user);

    public UserInfo getUserInfo() {
        return getUser();
    }

    public boolean save(UserInfo user) {
        return saveUser(user);
    }

    /** Logged in = a stored account with a user id. */
    public boolean isLoggedIn() {
        UserInfo user = getUser();
        return user != null && user.getUserId() != null && user.getUserId().length() > 0;
    }

    public boolean isLogin() {
        return isLoggedIn();
    }
}
