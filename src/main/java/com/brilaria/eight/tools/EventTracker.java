/*
 * Sends named events to AppsFlyer, Firebase Analytics and the Facebook app-events logger through
 * static methods, each of which builds its client from the given Context. Depending on the method,
 * keys are passed through, trimmed or prefixed; logAnalyticsEvent, also reached through
 * trackEvent, sends one key to both Firebase and Facebook.
 */
package com.brilaria.eight.tools;

import android.content.Context;
import android.os.Bundle;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.brilaria.eight.dao.UserInfoDao;
import com.brilaria.eight.entity.trude.UserInfo;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.Locale;

public class EventTracker {

    public static void logAppsFlyerEvent(Context context, String key) {
        AppsFlyerLib.getInstance().logEvent(context, key, null);
    }

    public static void logPlaceholderTag(String tag) {
    }

    public static void logPlaceholderContext(Context context) {
    }

    public static void logPlaceholderString(String key) {
    }

    public static void logPlaceholderPair(Context context, String key) {
    }

    public static void logPlaceholderContextTwo(Context context) {
    }

    public static void logAppsFlyerAppEvent(Context context, String key) {
        // The event name is the key with "app_" in front; for example "deposit" is logged as
        // "app_deposit", and a null key gives "app_null".
        String appsflyer = "app_";
        appsflyer += key;

        AppsFlyerLib.getInstance().logEvent(context, appsflyer, null);
    }

    public static void logFacebookEvent(Context context, String key) {
        try {
            // Facebook failures are caught and printed rather than thrown to the caller.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs the trimmed event name to Firebase Analytics and Facebook.
     */
    public static void logAnalyticsEvent(Context context, String key) {
        if (StringUtils.isEmpty(key)) {
            return;
        }

        key = key.trim();

        // Firebase is called outside the try, so an exception there skips the Facebook call and
        // reaches the caller; the event carries an empty Bundle.
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent(key, bundle);

        try {
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            logger.logEvent(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Same as logAnalyticsEvent; the name the error handler uses. */
    public static void trackEvent(Context context, String key) {
        logAnalyticsEvent(context, key);
    }

    /**
     * 示例：logPairedEvent(getContext(), "click", "close_button");
     */
    public static void logPairedEvent(Context context, String actionType, String buttonId) {
        // Null parts stay null and appear as "null" in the name; for example ("click ",
        // "close_button") logs "click_close_button".
        actionType = (actionType != null? actionType.trim():actionType);
        buttonId = (buttonId != null? buttonId.trim():buttonId);

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        String event = actionType + "_" + buttonId ;
        mFirebaseAnalytics.logEvent(event, bundle);
    }

    public static void onEventFaceBookByDeposit(Context context){
        try {
            //Facebook event.
            AppEventsLogger logger = AppEventsLogger.newLogger(context);
            Bundle params = new Bundle();
            // Logs a fixed purchase of 1 in US dollars, tagged with the user id under "tp" when a
            // stored user exists; any failure, including the user lookup, is caught.
            UserInfo userInfo = new UserInfoDao(context).getUser();
            if(userInfo != null)
                params.putString("tp", userInfo.getUserId());
            logger.logPurchase(new BigDecimal(1), Currency.getInstance(Locale.US), params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
