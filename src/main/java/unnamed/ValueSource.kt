package unnamed

import android.os.Environment
import android.os.StatFs

/**
 * Use of the data partition.
 */
object ValueSource {
    /** Bytes in use. */
    fun currentValue(): Long {
        val stat = StatFs(Environment.getDataDirectory().path)
        // Used is total minus available, e.g. 64 GB total with 16 GB free gives 48 GB.
        return stat.totalBytes - stat.availableBytes
    }

    /** Percent in use; 0 when the size is unknown (0 bytes). */
    fun getUsedStoragePercent(): Int {
        val total = StatFs(Environment.getDataDirectory().path).totalBytes
        // Integer division truncates: 48 of 64 gives 75, and 1 of 3 gives 33.
        return if (total == 0L) 0 else (currentValue() * 100 / total).toInt()
    }
}
