package com.brilaria.eight.net.netmonitor;

import android.net.ConnectivityManager;
import android.net.Network;

import de.greenrobot.event.EventBus;

/**
 * Default-network callback (API 21+): a network lost or gained is posted as NetworkChangeEvent.
 */
public class MyNetworkCallback extends ConnectivityManager.NetworkCallback {

    @Override
    public void onAvailable(Network network) {
        EventBus.getDefault().post(new NetworkChangeEvent());
    }

    @Override
    public void onLost(Network network) {
        EventBus.getDefault().post(new NetworkChangeEvent());
    }
}
