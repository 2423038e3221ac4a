package unnamed

import android.app.Activity

/** The app's launch and foreground state. */
object CleanerStateManager {

    var isLaunching = false

    var isResumed = false

    var isBackToHome = false

    var isForeground = false

    /** The last activity that stopped when the app went to the background. */
    var lastStopped: String? = null
        private set

    @JvmStatic
    fun getInstance(): CleanerStateManager = this

    fun recordStop(activity: Activity) {
        // localClassName drops the package prefix, so it is shorter than the full class name.
        lastStopped = activity.localClassName
    }

    /** The ad SDK stand-in fills no splash ad, so none is ever showing. */
    fun isSplashAdShowing(): Boolean = false
}
