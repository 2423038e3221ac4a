package unnamed

import android.app.Activity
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

    fun isWallpaperActive(context: Context?): Boolean =
        context != null && WallpaperManager.getInstance(context).wallpaperInfo?.packageName == context.packageName

    fun startWallpaperSetting(activity: Activity?, requestCode: Int) {
        activity?.startActivityForResult(Intent(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER), requestCode)
    }
}
