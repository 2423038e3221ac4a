package unnamed

import android.app.Activity

abstract class AdListener {

    abstract fun onAdFinished(success: Boolean)

    abstract fun loadAd()

    /** Asks for the splash ad. The ad SDK stand-in fills none, so it ends without an ad. */
    fun attach(activity: Activity) {
        // loadAd always runs first, and onAdFinished(false) follows synchronously whatever loadAd
        // did.
        loadAd()
        onAdFinished(false)
    }
}
