/*
 * Stand-in for com.facebook.appevents.AppEventsLogger from the Facebook SDK (pre-v13 API, as the code calls it; not served). Nothing here reaches a
 * network: events are kept in memory (getLoggedEvents).
 */
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

public class AppEventsLogger {

    public static final String EVENT_NAME_PURCHASED = "fb_mobile_purchase";

    private static final List<String> LOGGED = Collections.synchronizedList(new ArrayList<>());

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName) {
        LOGGED.add(eventName);
    }

    public void logEvent(String eventName, Bundle parameters) {
        LOGGED.add(eventName);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        LOGGED.add(EVENT_NAME_PURCHASED);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency) {
        logPurchase(purchaseAmount, currency, null);
    }

    public static List<String> getLoggedEvents() {
        return new ArrayList<>(LOGGED);
    }
}
