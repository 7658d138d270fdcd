package com.brilaria.eight.net.netmonitor;

public class NetworkConnectChangedReceiver extends android.content.BroadcastReceiver {
}
