/*
 * Stand-in for com.netease.nimlib.sdk.Observer from the NetEase NIM SDK (not served; an in-process replacement,
 * no network): an observer of SDK events.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {

    void onEvent(T t);
}
