package unnamed

import android.app.Activity
import android.view.View

object StatusBarUtils {

    /** Dark status-bar icons when [dark], light ones otherwise. */
    @JvmStatic
    fun setStatusBarMode(activity: Activity, dark: Boolean) {
        // The flag takes effect only on API 23 and above.
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            // Only the light-status-bar bit changes; other visibility flags are kept.
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
