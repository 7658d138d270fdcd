/*
 * Part of the Facebook SDK stand-in (pre-v13 API, as the code calls it; not served), no SDK class itself. Nothing here reaches a
 * network: the answers a sign-in, a Graph request or a share dialog give are only those that a test or the app's start hands to this class; with none, a sign-in and a share are cancelled and a Graph request fails.
 */
package com.facebook;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class FacebookStandIn {

    private static AccessToken loginAnswer;
    private static JSONObject graphAnswer;
    private static boolean shareAnswer;
    private static boolean messengerAvailable;

    private FacebookStandIn() {
    }

    /** The token the next sign-ins succeed with; null makes them cancelled. */
    public static void setLoginAnswer(AccessToken token) {
        loginAnswer = token;
    }

    public static AccessToken getLoginAnswer() {
        return loginAnswer;
    }

    /** The object that Graph requests answer with; null makes them fail. */
    public static void setGraphAnswer(JSONObject answer) {
        graphAnswer = answer;
    }

    public static JSONObject getGraphAnswer() {
        return graphAnswer;
    }

    /** Whether share dialogs report success (true) or a cancel (false, the default). */
    public static void setShareAnswer(boolean succeed) {
        shareAnswer = succeed;
    }

    public static boolean getShareAnswer() {
        return shareAnswer;
    }

    /** Whether the Messenger app counts as installed (false by default). */
    public static void setMessengerAvailable(boolean available) {
        messengerAvailable = available;
    }

    public static boolean isMessengerAvailable() {
        return messengerAvailable;
    }

    /** Runs the answer on the main thread, after the calling code has returned, as the SDK does. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
