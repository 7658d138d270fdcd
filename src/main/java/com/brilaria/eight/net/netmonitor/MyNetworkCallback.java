package com.brilaria.eight.net.netmonitor;

import android.net.ConnectivityManager;
import android.net.Network;

import com.brilaria.eight.base.BaseActivity;

/**
 * Default-network callback (API 21+) of one screen: a network lost or gained is handed to that
 * screen as NetworkChangeEvent while it is the top one, so only the screen the user sees tells.
 */
public class MyNetworkCallback extends ConnectivityManager.NetworkCallback {

    private final BaseActivity activity;

    public MyNetworkCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAvailable(Network network) {
        notifyTopScreen();
    }

    @Override
    public void onLost(Network network) {
        notifyTopScreen();
    }

    private void notifyTopScreen() {
        if (BaseActivity.getTopActivity() == activity) {
            activity.runOnUiThread(() -> activity.onEventMainThread(new NetworkChangeEvent()));
        }
    }
}
