package unnamed

import android.os.Handler
import android.os.Looper

object MainThreadPoster {

    @JvmStatic
    fun post(runnable: Runnable) {
        // The runnable runs later even when this is called on the main thread; it never runs
        // inline.
        Handler(Looper.getMainLooper()).post(runnable)
    }

    @JvmStatic
    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis)
    }
}
