package com.brilaria.eight.net.okhttp;

import android.content.Context;

import com.brilaria.eight.entity.response.CommonResponse4List;

/**
 * Reads the answer as T, a CommonResponse4List whose items are itemClass. onSuccess gets it on the
 * main thread when success is true, the failure methods otherwise.
 */
public abstract class ListResponseCallback<T> extends ResponseDispatcher {

    private final Class<?> itemClass;

    public ListResponseCallback(Class<?> itemClass) {
        this.itemClass = itemClass;
    }

    public abstract void onSuccess(T result);

    /** The activity this request was sent for. */
    public Context getHostContext() {
        return boundActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    void deliver(String body) {
        CommonResponse4List<?> result;
        try {
            result = CommonResponse4List.fromJson(body, itemClass);
        } catch (Exception e) {
            onFailure(OkHttpProvider.CODE_NETWORK, e.getMessage());
            return;
        }
        if (result != null && result.isSuccess()) {
            onSuccess((T) result);
        } else {
            deliverFailure(result);
        }
    }
}
