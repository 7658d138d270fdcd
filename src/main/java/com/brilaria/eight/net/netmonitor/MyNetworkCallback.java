package com.brilaria.eight.net.netmonitor;

public class MyNetworkCallback extends android.net.ConnectivityManager.NetworkCallback {
}
