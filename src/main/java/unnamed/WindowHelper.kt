package unnamed

import android.app.Activity
import android.app.Application
import android.provider.Settings

object WindowHelper {

    /** The device's Android ID, or null without an application. */
    fun getDeviceTag(application: Application?): String? =
        application?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }

    /**
     * Leaves the activity's window as it is.
     */
    @JvmStatic
    fun setup(activity: Activity) {
    }
}
