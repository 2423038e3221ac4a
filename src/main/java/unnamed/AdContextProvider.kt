package unnamed

import android.app.Application
import android.content.Context

/**
 * Gives null for a null application, and otherwise its application context rather than an
 * activity.
 */
object AdContextProvider {

    /** The context the ad SDK works with. */
    fun provide(application: Application?): Context? = application?.applicationContext
}
