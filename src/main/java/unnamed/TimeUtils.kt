package unnamed

import java.util.Calendar
import java.util.Date

object TimeUtils {

    /**
     * Uses the default time zone; HOUR_OF_DAY runs from 0 to 23.
     */
    fun getHour(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.HOUR_OF_DAY)

    fun getMinute(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.MINUTE)
}
