/*
 * Turns a push payload JSON string into a PushBean and posts it as a Message on the application's
 * queue. The integer "sendType" picks the bean's content class: 6 maps to TradeOrder, 15 to
 * TradeEntrustOrder, 34 to TradeCouponObj.ProfilePop, and any other value to PushMessage. Payloads
 * that are empty, lack sendType, fail to parse or yield no bean are dropped without posting.
 */
package com.brilaria.eight.moudle.push;

import android.os.Message;

import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.trade.TradeCouponObj;
import com.brilaria.eight.entity.trade.TradeEntrustOrder;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.moudle.push.entity.PushBean;
import com.brilaria.eight.moudle.push.entity.PushMessage;
import com.brilaria.eight.service.JsonOpt;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.StringUtils;

import app.util.DebugLog;

import org.json.JSONObject;

public class PushPayloadHandler {
    private static final String TAG = "AppPushIntentService";
    private static int lastSendType;

    public static void dispatchPayload(String payload) {
        if (StringUtils.isEmpty(payload)) {
            return;
        }

        DebugLog.info(TAG, "receiver payload = " + payload);
        PushBean msg = null;
        try {
            JSONObject obj = new JSONObject(payload);
            // A missing sendType reads as -1, which drops the payload.
            int sendType = JsonOpt.optInt(obj, "sendType", -1);
            DebugLog.info(TAG, "sendType = " + sendType);
            if (sendType == -1) return;

            if (sendType == 6) {
                msg = PushBean.fromJson(payload, TradeOrder.class);
            } else if (sendType == 15) {
                msg = PushBean.fromJson(payload, TradeEntrustOrder.class);
            } else if (sendType == 34) {
                msg = PushBean.fromJson(payload, TradeCouponObj.ProfilePop.class);
            } else {
                msg = PushBean.fromJson(payload, PushMessage.class);
            }

            // Logged only when fromJson returns without throwing, even if it returned null.
            EventTracker.logAnalyticsEvent(MyApplication.getInstance(), "notification_notify_" + sendType);

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reached after a caught exception too, in which case msg is still null and nothing is
        // posted.
        if (msg == null) return;
        Message message = new Message();
        message.obj = msg;
        MyApplication.postMessage(message);
    }
}
