/*
 * Starts and stops connectivity monitoring for a BaseActivity, choosing the mechanism by API
 * level. From Lollipop on, a MyNetworkCallback is registered with ConnectivityManager and kept in
 * networkCallbacks. Below Lollipop, a NetworkConnectChangedReceiver listens for
 * CONNECTIVITY_ACTION and is stored on the activity. stopNetWorkMonitor undoes either
 * registration, so each start should be paired with a stop for the same activity.
 */
package com.brilaria.eight.net.netmonitor

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.Build
import com.brilaria.eight.base.BaseActivity
import java.util.WeakHashMap

val TAG = "NetWorkMonitor"
/**
 * Each screen's own callback, registered when it is created and unregistered when it is destroyed.
 */
val networkCallbacks = WeakHashMap<BaseActivity, MyNetworkCallback>()

fun startNetWorkMonitor(context: BaseActivity) {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        // Lollipop 5.0以上，使用注册网络回调的方式
        val networkCallback = MyNetworkCallback(context)
        // Keying by activity lets stopNetWorkMonitor find the exact callback to unregister, and
        // the weak keys let an entry disappear once its activity is garbage collected.
        networkCallbacks[context] = networkCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 24 开始支持注册默认的网络监听
            connectivityManager.registerDefaultNetworkCallback(networkCallback)
        } else {
            // 21-23 使用这个接口
            val request = NetworkRequest.Builder()
                .build()
            // On API 21 to 23 the callback hears about every network matching this request, not
            // only the system default network as on API 24 and later.
            connectivityManager.registerNetworkCallback(request, networkCallback)
        }
    } else {
        val networkReceiver = NetworkConnectChangedReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {//tiramisu 以上用NOT_EXPORTED
            context.registerReceiver(networkReceiver, intentFilter,Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(networkReceiver, intentFilter)
        }
        // The receiver is kept on the activity because stopNetWorkMonitor reads it back from
        // context.networkReceiver to unregister it.
        context.setNetworkReceiver(networkReceiver)
    }
}
fun stopNetWorkMonitor(context: BaseActivity) {
    // remove both returns and drops the entry, so a second stop for the same activity finds no
    // callback to unregister.
    val networkCallback = networkCallbacks.remove(context)
    if (networkCallback != null) {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
        }
    }

    val networkReceiver = context.networkReceiver
    if (networkReceiver != null) {
        context.unregisterReceiver(networkReceiver)
    }
}
