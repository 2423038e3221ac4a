package unnamed

import android.app.ActivityManager
import android.content.Context
import com.lorvaria.base.CommonApp

/**
 * Memory of the device.
 */
object MemoryUsageProvider {
    /** Bytes in use to bytes in total. */
    fun snapshot(): Pair<Long, Long> {
        val info = ActivityManager.MemoryInfo()
        (CommonApp.getInstance().getContext()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(info)
        // Used is total minus available; for example 8 GB total with 3 GB available gives 5 GB
        // used.
        return (info.totalMem - info.availMem) to info.totalMem
    }
}
