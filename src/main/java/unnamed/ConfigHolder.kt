package unnamed

import android.app.Activity
import android.app.Application

/** There is no config server here: nothing is fetched or reported. */
object ConfigHolder {

    /**
     * Both methods are empty, so calling them has no effect.
     */
    fun prefetch(activity: Activity) {
    }

    fun reportLaunch(application: Application) {
    }
}
