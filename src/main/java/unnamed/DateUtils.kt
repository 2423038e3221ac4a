package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtils {

    /** True when both times fall on the same calendar day. */
    fun isSameDay(first: Long, second: Long): Boolean {
        // Days are taken in the default time zone, so the answer depends on the device's zone.
        val a = Calendar.getInstance().apply { timeInMillis = first }
        val b = Calendar.getInstance().apply { timeInMillis = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) &&
            a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    @JvmStatic
    fun formatMillis(millis: Long, pattern: String): String = SimpleDateFormat(pattern).format(Date(millis))
}
