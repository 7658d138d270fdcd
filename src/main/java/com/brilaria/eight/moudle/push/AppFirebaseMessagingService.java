/*
 * Keeps the Firebase messaging token in a static field backed by the "google_play"
 * SharedPreferences entry "firebase_token", and forwards incoming data messages. getToken returns
 * the cached or stored token. If neither exists, it starts an asynchronous instance-ID fetch and
 * returns null, and the result arrives later through saveToken. onNewToken also stores the token
 * and passes it to AppsFlyer as the uninstall-tracking token.
 */
package com.brilaria.eight.moudle.push;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilaria.eight.app.MyApplication;

import app.util.DebugLog;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "AppFirebaseMessagingService";

    /**
     * Volatile because Firebase callbacks and app code read and write it on different threads.
     */
    private static volatile String token;

    public static String getToken() {
        if (token == null) {
            token = MyApplication.getInstance().getSharedPreferences("google_play", Context.MODE_PRIVATE).getString("firebase_token", null);
            if (token == null) {
                // This call still returns null. Later calls see the token once the task completes.
                FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(AppFirebaseMessagingService::onTokenTaskComplete);
            }
            DebugLog.error(TAG, "getToken:::" + token);
        }
        return token;
    }


    private static void onTokenTaskComplete(Task<InstanceIdResult> task) {
        // On failure the cache stays null, so the next getToken call starts another fetch.
        if (!task.isSuccessful()) {
            DebugLog.warn(TAG, "getInstanceId failed", task.getException());
            return;
        }
        String token = task.getResult().getToken();

        saveToken(token);
    }

    public static void saveToken(String token) {
        // The memory cache is set first, so getToken sees the new value before the asynchronous
        // apply() write finishes.
        AppFirebaseMessagingService.token = token;

        MyApplication.getInstance().getSharedPreferences("google_play", Context.MODE_PRIVATE)
                .edit().putString("firebase_token", token)
                .apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        DebugLog.error(TAG, "type:::" + remoteMessage.getMessageType());
        DebugLog.error(TAG, "data:::" + remoteMessage.getData().toString());
        // Messages without a "data" entry are only logged.
        if (remoteMessage.getData().get("data") != null) {
            PushPayloadHandler.dispatchPayload(remoteMessage.getData().get("data"));
        }
    }


    @Override
    public void onNewToken(String token) {
        DebugLog.error(TAG, "token:::" + token);

        saveToken(token);

        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
