/*
 * Keeps the newest seen message id of each list in a private SharedPreferences file. Each save
 * method writes one key with apply, which commits asynchronously while later reads in the process
 * already see the new value. getLastIds packs all three keys into one JSON string.
 */
package com.brilaria.eight.moudle.me.notice;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilaria.eight.app.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The newest message id the user has seen in each message-centre list (trade, system,
 * quotation). The unread count request sends them as "lastIds".
 */
public class NoticePrefs {

    private static final String PREFS = "notice_prefs";
    private static final String TRADE = "tradeId";
    private static final String SYSTEM = "systemId";
    private static final String QUOTATION = "quotationId";

    private static SharedPreferences prefs() {
        // The application context lets these static methods run without an Activity.
        return MyApplication.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void saveLatestTradeId(String id) {
        prefs().edit().putString(TRADE, id).apply();
    }

    public static void saveLatestSystemId(String id) {
        prefs().edit().putString(SYSTEM, id).apply();
    }

    public static void saveLatestQuotationId(String id) {
        prefs().edit().putString(QUOTATION, id).apply();
    }

    /** {"tradeId":"..","systemId":"..","quotationId":".."}, "0" for a list never opened. */
    public static String getLastIds() {
        SharedPreferences sp = prefs();
        JSONObject json = new JSONObject();
        try {
            // A key never saved reads as "0"; if a put throws, the JSON built so far is still
            // returned.
            json.put(TRADE, sp.getString(TRADE, "0"));
            json.put(SYSTEM, sp.getString(SYSTEM, "0"));
            json.put(QUOTATION, sp.getString(QUOTATION, "0"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
