package unnamed

import java.util.Locale

/**
 * Byte counts as number and unit (steps of 1024).
 */
object FileSizeFormatter {
    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /** E.g. 12897484 bytes give "12.3" to "MB". */
    fun format(bytes: Long): Pair<String, String> {
        var value = bytes.toDouble()
        var unit = 0
        // Stops at TB, so larger counts stay in TB; for example 2048 TB shows as 2048.0 TB.
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f", value) to UNITS[unit]
    }
}
