package unnamed

import android.app.Activity

object ResumeTracker {

    /**
     * Logs the full class name of each resumed activity.
     */
    @JvmStatic
    fun onActivityResumed(activity: Activity) = LogHelper.log("ResumeTracker", activity.javaClass.name)
}
