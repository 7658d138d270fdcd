package com.brilaria.eight.net.okhttp;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.response.CommonResponseBase;
import com.google.gson.Gson;

/**
 * Reads the answer as T: a CommonResponse whose data is dataClass, or a bare CommonResponseBase when
 * no class is given. onSuccess gets it on the main thread when success is true, the failure methods
 * otherwise.
 */
public abstract class JsonCallback<T> extends ResponseDispatcher {

    private final Class<?> dataClass;

    public JsonCallback() {
        this.dataClass = null;
    }

    public JsonCallback(Class<?> dataClass) {
        this.dataClass = dataClass;
    }

    public abstract void onSuccess(T result);

    /** The activity this request was sent for. */
    public BaseActivity getCallbackContext() {
        return boundActivity();
    }

    public BaseActivity getM() {
        return boundActivity();
    }

    public BaseActivity getActivity() {
        return boundActivity();
    }

    public BaseActivity getContext() {
        return boundActivity();
    }

    @Override
    @SuppressWarnings("unchecked")
    void deliver(String body) {
        CommonResponseBase result;
        try {
            result = dataClass == null
                    ? new Gson().fromJson(body, CommonResponseBase.class)
                    : CommonResponse.fromJson(body, dataClass);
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
