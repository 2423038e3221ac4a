package unnamed

import android.app.KeyguardManager
import android.content.Context
import com.lorvaria.base.CommonApp

object DeviceStateChecker {

    /** Whether the screen is locked: the launch then opens no page over another one of the app. */
    @JvmStatic
    fun isRestricted(): Boolean {
        val manager = CommonApp.getInstance().getContext()
            .getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // True while the keyguard is showing, even one that needs no PIN to dismiss.
        return manager.isKeyguardLocked
    }

    fun shouldShowPermissionTip(): Boolean = true
}
