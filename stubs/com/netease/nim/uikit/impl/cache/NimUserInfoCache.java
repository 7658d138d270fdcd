/*
 * Stand-in for com.netease.nim.uikit.impl.cache.NimUserInfoCache from the NetEase NIM UIKit (a source-only
 * library, not served; a small working replacement): display names of accounts, as far as they are known (else
 * the account itself).
 */
package com.netease.nim.uikit.impl.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class NimUserInfoCache {

    private static final NimUserInfoCache INSTANCE = new NimUserInfoCache();

    private final Map<String, String> names = new ConcurrentHashMap<>();

    private NimUserInfoCache() {
    }

    public static NimUserInfoCache getInstance() {
        return INSTANCE;
    }

    public String getUserName(String account) {
        if (account == null) {
            return null;
        }
        String name = names.get(account);
        return name != null ? name : account;
    }

    public void clear() {
        names.clear();
    }
}
