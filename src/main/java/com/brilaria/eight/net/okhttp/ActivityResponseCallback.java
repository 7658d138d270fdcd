package com.brilaria.eight.net.okhttp;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.response.CommonResponseBase;

/**
 * Gets the whole answer as JSON in onSuccess (callers read it themselves) when success is true, the
 * failure methods otherwise; on the main thread, after the activity's loading dialog is closed.
 */
public abstract class ActivityResponseCallback extends ResponseDispatcher {

    public ActivityResponseCallback() {
    }

    public ActivityResponseCallback(BaseActivity activity) {
        super(activity);
    }

    public abstract void onSuccess(String json);

    @Override
    void deliver(String body) {
        CommonResponseBase envelope = OkHttpProvider.readEnvelope(body);
        if (envelope != null && envelope.isSuccess()) {
            onSuccess(body);
        } else {
            deliverFailure(envelope);
        }
    }
}
