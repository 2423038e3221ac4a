package com.lorvaria.cleaner.widget.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the notification's actions and marks the next launch as coming from the notification.
 */
class NotificationActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's action is not read, so every notification action sets the flag alike.
        launchedFromNotification = true
    }

    companion object {
        /** Read and reset by CleanerADStartActivity. */
        @JvmField
        var launchedFromNotification = false
    }
}
