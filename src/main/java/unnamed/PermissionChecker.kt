package unnamed

import com.lorvaria.base.CommonApp

/**
 * Reads the running services on each call, so the answer is never cached.
 */
object PermissionChecker {

    /** Whether the app's wallpaper is already active, so the launch needs no wallpaper step. */
    fun isAllowed(): Boolean = PermissionRequester.isWallpaperActive(CommonApp.getInstance().getContext())
}
