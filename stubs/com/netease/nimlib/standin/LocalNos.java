/*
 * Stand-in for com.netease.nimlib.standin.LocalNos (part of the in-process replacement of the NetEase NIM SDK,
 * which is not served; no network): the file store: a short address is its own original.
 */
package com.netease.nimlib.standin;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.nos.NosService;

public final class LocalNos implements NosService {

    private static final LocalNos INSTANCE = new LocalNos();

    private LocalNos() {
    }

    public static LocalNos get() {
        return INSTANCE;
    }

    @Override
    public InvocationFuture<String> getOriginUrlFromShortUrl(String sceneKey, String shortUrl) {
        return LocalFuture.succeeded(shortUrl);
    }
}
