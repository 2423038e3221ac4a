package unnamed

/**
 * Byte counts as text, through [FileSizeFormatter].
 */
object PairFormatter {
    /** Number and unit in one, e.g. "12.3MB". */
    fun format(bytes: Long): String {
        val (number, unit) = split(bytes)
        // No space between number and unit; for example 1536 bytes give 1.5KB.
        return number + unit
    }

    /** Number and unit, e.g. "12.3" to "MB". */
    fun split(bytes: Long): Pair<String, String> = FileSizeFormatter.format(bytes)
}
