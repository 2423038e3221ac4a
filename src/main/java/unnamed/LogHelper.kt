package unnamed

import android.util.Log

/**
 * The one place that hands the app's events to Android's log.
 */
object LogHelper {

    @JvmStatic
    fun log(tag: String, msg: String) {
        // Logged at info level, so these lines also appear in release builds' logcat.
        Log.i(tag, msg)
    }
}
