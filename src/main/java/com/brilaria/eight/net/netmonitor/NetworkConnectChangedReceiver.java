/*
 * Forwards the system connectivity broadcast to the default EventBus from onReceive, which runs on
 * the main thread.
 */
package com.brilaria.eight.net.netmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import de.greenrobot.event.EventBus;

/**
 * Connectivity broadcasts (before API 21): each change is posted as NetworkChangeEvent.
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Only this action posts, and the event carries no details of the new network state.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new NetworkChangeEvent());
        }
    }
}
