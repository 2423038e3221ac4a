package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvaria.base.CommonApp

object AutoCleanManager {

    /**
     * Sets an alarm that broadcasts [action] within this app at the wall-clock time [timeMs]; a
     * time already past fires at once. A later call for the same action replaces the alarm.
     */
    fun scheduleAlarm(action: String, timeMs: Long) {
        val context = CommonApp.getInstance().getContext()
        // Request code 0 for all: the action tells alarms apart, so each action keeps one, updated
        // in place.
        val intent = PendingIntent.getBroadcast(
            context, 0, Intent(action).setPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).set(AlarmManager.RTC_WAKEUP, timeMs, intent)
    }
}
