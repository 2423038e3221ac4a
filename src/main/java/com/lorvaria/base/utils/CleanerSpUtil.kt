package com.lorvaria.base.utils

import unnamed.PrefsStore

object CleanerSpUtil {

    private const val KEY_LAST_LAUNCH_TIME = "last_launch_time"

    /** Stores the time of this launch. */
    fun recordLaunch() {
        // Epoch milliseconds from the wall clock, not elapsed time.
        PrefsStore.putLong(KEY_LAST_LAUNCH_TIME, System.currentTimeMillis())
    }
}
