/*
 * Builds the id list on the calling thread, then runs the whole request on CoreDispatcher's serial
 * executor and hands the outcome back through a main-looper Handler. Request parameters are passed
 * through ApiErrorHandler.buildRequestParams before posting, and any exception in building,
 * posting or parsing leaves the response null.
 */
package com.brilaria.eight.tools.trade;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.config.AppConfig;
import com.brilaria.eight.entity.response.CommonResponse;
import com.brilaria.eight.entity.trade.TradeOrder;
import com.brilaria.eight.net.HttpClientHelper;
import com.brilaria.eight.service.ApiErrorHandler;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Closes positions in one request ("orderId" = the ids joined by commas, closeType 1) off the main
 * thread. The callback runs on the main thread with the CommonResponse in obj (null when the
 * request failed).
 */
public class OrderCloseUtils {

    public static void closeOrders(Map<String, TradeOrder> orders, final Handler.Callback callback) {
        // Ids follow the map's value order; orders with ids 7 and 9 give "7,9". A null or empty
        // map gives "", and the request is still sent.
        final StringBuilder ids = new StringBuilder();
        if (orders != null) {
            for (TradeOrder order : orders.values()) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(order.getOrderId());
            }
        }
        // The application context is taken before scheduling, so the background task does not hold
        // the caller's context.
        final Context context = MyApplication.getAppContext();
        CoreDispatcher.getInstance().executeSerially(new Runnable() {
            @Override
            public void run() {
                CommonResponse response = null;
                try {
                    Map<String, String> params = new LinkedHashMap<String, String>();
                    params.put("orderId", ids.toString());
                    params.put("closeType", "1");
                    params = ApiErrorHandler.buildRequestParams(context, params);
                    String json = HttpClientHelper.postFormSync(context,
                            AppConfig.getUrl(context, "URL_TRADE_CLOSE"), params);
                    response = CommonResponse.fromJson(json, Object.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Message msg = Message.obtain();
                msg.obj = response;
                // Without a callback the request still runs, but its result is dropped.
                if (callback != null) {
                    // A new Handler per call makes the callback run on the main thread.
                    new Handler(Looper.getMainLooper(), callback).sendMessage(msg);
                }
            }
        });
    }
}
