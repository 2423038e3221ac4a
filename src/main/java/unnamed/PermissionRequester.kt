package unnamed

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.app.WallpaperManager
import android.content.Context
import android.content.Intent

/** The wallpaper permission: asked for through the live-wallpaper chooser. */
object PermissionRequester {

    @JvmStatic
    fun request(activity: Activity, requestCode: Int) {
        startWallpaperSetting(activity, requestCode)
    }

    @JvmStatic
    fun isGranted(activity: Activity): Boolean = isWallpaperActive(activity)

    /** Whether a live wallpaper of this app runs: one of its running services is bound as a wallpaper. */
    fun isWallpaperActive(context: Context?): Boolean {
        if (context == null) return false
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no limit on the list. On newer Android only this app's own services
        // are listed, which is all this check needs.
        return manager.getRunningServices(Int.MAX_VALUE).any {
            // Checking the package first means getServiceInfo is asked only about this app's
            // services.
            it.service.packageName == context.packageName &&
                context.packageManager.getServiceInfo(it.service, 0).permission == Manifest.permission.BIND_WALLPAPER
        }
    }

    fun startWallpaperSetting(activity: Activity?, requestCode: Int) {
        // The result arrives in onActivityResult with requestCode; a null activity starts nothing.
        activity?.startActivityForResult(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode)
    }
}
