/*
 * Stand-in for com.netease.nimlib.sdk.nos.NosService from the NetEase NIM SDK (not served; an in-process
 * replacement, no network): the file store; a short address stands for itself here.
 */
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.InvocationFuture;

public interface NosService {

    InvocationFuture<String> getOriginUrlFromShortUrl(String sceneKey, String shortUrl);
}
