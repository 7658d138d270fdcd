/*
 * Starts the system settings page for this app's notifications from any context; openSettings is
 * another name for it.
 */
package com.brilaria.eight.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * Opens the system page of the app's notification settings (falls back to the app details page).
 */
object NotificationHelper {

    @JvmField
    val instance: NotificationHelper = this

    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        // API 26 and later open the per-app notification page by package name; older versions open
        // the app details page through a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", context.packageName, null)
        }
        // Outside an activity there is no task to join, so the new-task flag keeps startActivity
        // from throwing.
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openSettings(context: Context) {
        openNotificationSettings(context)
    }
}
