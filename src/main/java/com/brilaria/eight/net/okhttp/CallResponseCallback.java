package com.brilaria.eight.net.okhttp;

/**
 * Gets the raw answer of a request: onSuccess(url, json) for a successful envelope, onFailure(json)
 * otherwise (json is null when no answer came). Called on the main thread.
 */
public interface CallResponseCallback {

    void onSuccess(String url, String json);

    void onFailure(String json);
}
