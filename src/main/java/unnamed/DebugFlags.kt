package unnamed

import android.content.pm.ApplicationInfo
import com.lorvaria.base.CommonApp

/**
 * FLAG_DEBUGGABLE reflects the debuggable attribute of the installed build's manifest.
 */
object DebugFlags {

    /** Whether the app is built debuggable. */
    fun isDebug(): Boolean =
        (CommonApp.getInstance().getContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
}
