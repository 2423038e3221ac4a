package unnamed

import android.app.Activity

class LifecycleDelegate {

    fun init() {
    }

    companion object {
        /**
         * Makes a new delegate on each call and does not keep the activity.
         */
        @JvmStatic
        fun with(activity: Activity): LifecycleDelegate = LifecycleDelegate()
    }
}
