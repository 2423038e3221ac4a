package com.lorvaria.base.utils;

import android.util.Log;

/**
 * Writes the app's log lines to android.util.Log.
 */
public class LogUtils {
    /**
     * Tag of the one-argument methods; log and logi make the same info-level call.
     */
    private static final String TAG = "LogUtils";

    public static void logTagged(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logi(String msg) {
        Log.i(TAG, msg);
    }

    public static void logd(String msg) {
        Log.d(TAG, msg);
    }
}
