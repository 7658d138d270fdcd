/*
 * Stand-in for com.facebook.FacebookCallback from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: the callback of a sign-in or share.
 */
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
