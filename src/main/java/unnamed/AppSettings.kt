package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Launch-time settings of this process. */
object AppSettings {

    /**
     * All of this lives in memory only and goes back to these defaults when the process restarts.
     * The context and activity parameters below are not used to store it.
     */
    private var adResult = false
    private var splashShowing = false
    private var launchTime = 0L
    private var launchHandled = false
    private var initialized = false
    private var serverValue: String? = null

    /** Whether the splash is showing; while it is, returning to the app opens no second one. */
    @JvmStatic
    fun isEnabled(context: Context): Boolean = splashShowing

    /** Marks the app as started by the hot-start splash. */
    @JvmStatic
    fun initialize() {
        // Nothing sets it back to false, so it stays true for the life of the process.
        initialized = true
    }

    @JvmStatic
    fun isInitialized(activity: Activity): Boolean = initialized

    @JvmStatic
    fun saveAdResult(activity: Activity, success: Boolean) {
        adResult = success
    }

    @JvmStatic
    fun setSplashShowing(context: Context, showing: Boolean) {
        splashShowing = showing
    }

    @JvmStatic
    fun setLaunchTime(time: Long) {
        launchTime = time
    }

    @JvmStatic
    fun setLaunchHandled(context: Context, handled: Boolean) {
        launchHandled = handled
    }

    /** On, as the launch screen's own default. */
    @JvmStatic
    fun isStrategyEnabled(application: Application): Boolean = true

    @JvmStatic
    fun saveServerValue(value: String) {
        // getSettings returns null until this is first called; a later call replaces the value.
        serverValue = value
    }

    /** The value the config server sent, for the ad SDK. */
    fun getSettings(): String? = serverValue

    /** Whether read and write storage are both granted. */
    fun hasAllPermissions(context: Context?): Boolean = context != null && listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ).all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
