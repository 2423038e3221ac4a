package com.lorvaria.cleaner.module

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.lorvaria.base.utils.LogUtils

/**
 * Watches the Home key (the system-dialogs broadcast with reason "homekey"). [activate] arms it;
 * the next Home press is logged and disarms it.
 */
class HomeWatcherManager private constructor(private val context: Context) {

    private var active = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Broadcasts with any other reason, or those arriving while disarmed, are ignored.
            if (active && intent.getStringExtra(EXTRA_REASON) == REASON_HOME_KEY) {
                // Disarmed first, so only one Home press per activate is logged.
                active = false
                LogUtils.log(TAG, "home key pressed")
            }
        }
    }

    fun startWatch() {
        // Registered on the application context, so it is not tied to any activity.
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun activate() {
        active = true
    }

    companion object {
        private const val TAG = "HomeWatcherManager"
        private const val EXTRA_REASON = "reason"
        private const val REASON_HOME_KEY = "homekey"

        private var instance: HomeWatcherManager? = null

        @JvmStatic
        fun getInstance(context: Context): HomeWatcherManager {
            // Holds the application context, never an activity; later calls ignore their context
            // argument.
            return instance ?: HomeWatcherManager(context.applicationContext).also { instance = it }
        }
    }
}
