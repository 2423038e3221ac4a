package unnamed

import android.content.Context

/** The app shows no privacy agreement, so it is never agreed. */
object PrivacyHelper {

    /**
     * Nothing to load, since there is no agreement to read.
     */
    fun init() {
    }

    /**
     * Always false, whatever the context, so callers always take the not-agreed path.
     */
    fun isAgreed(context: Context): Boolean = false
}
