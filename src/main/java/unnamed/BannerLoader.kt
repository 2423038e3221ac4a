package unnamed

object BannerLoader {

    fun interface Callback {
        fun onResult(loaded: Boolean)
    }

    @JvmStatic
    fun getInstance(): BannerLoader = this

    /** There is no banner server, so nothing is loaded. */
    fun preload(callback: Callback) {
        // The callback runs synchronously on the caller's thread, before preload returns.
        callback.onResult(false)
    }
}
