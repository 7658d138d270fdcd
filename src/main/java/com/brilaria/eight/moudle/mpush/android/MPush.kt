package com.brilaria.eight.moudle.mpush.android

import android.content.Context
import com.brilaria.eight.moudle.mpush.coreoption.PushManager

/**
 * The app's push client. The push server is not part of this build: the connection it stands on
 * is the stand-in channel PushManager. MPushReceiver starts it once a network is there, tells it
 * about network changes and keeps the heartbeat going while it is running and connected.
 */
object MPush {

    @JvmField
    val client = Client()

    private var context: Context? = null

    /** Whether startPush ran. */
    fun hasStarted(): Boolean = client.isRunning()

    fun init(context: Context): MPush {
        this.context = context.applicationContext
        return this
    }

    /** Starts the client on the channel; does nothing before init. */
    fun startPush() {
        val ctx = context ?: return
        client.start(PushManager.getInstance(ctx))
        if (client.isConnected()) {
            MPushReceiver.startAlarm(ctx, MPushReceiver.heartbeatInterval)
        }
    }

    /** A network came or went: the heartbeat goes on again, or stops. */
    fun onNetStateChange(isConnected: Boolean) {
        client.onNetStateChange(isConnected)
        if (client.isConnected()) {
            MPushReceiver.startAlarm(context, MPushReceiver.heartbeatInterval)
        } else {
            MPushReceiver.cancelAlarm(context)
        }
    }

    class Client {

        private var manager: PushManager? = null

        @Volatile
        private var running = false

        @Volatile
        private var networkAvailable = true

        internal fun start(manager: PushManager) {
            this.manager = manager
            running = true
        }

        internal fun onNetStateChange(available: Boolean) {
            networkAvailable = available
        }

        fun isRunning(): Boolean = running

        /** Running, on a network, and the channel is open. */
        fun isConnected(): Boolean = running && networkAvailable && manager?.isConnected == true
    }
}
