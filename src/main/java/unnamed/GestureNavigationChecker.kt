package unnamed

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi

class GestureNavigationChecker : BaseNavigationChecker() {

    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun isGestureNavigationEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            "navigation_gesture_on",
            -1
        ) > 0

    }
}
