package unnamed

/**
 * Splits the scan text of the home page.
 */
object ScanTextFormatter {
    /**
     * No sign is matched: "-5MB" gives "5", and ".5" gives "5".
     */
    private val NUMBER = Regex("\\d+(\\.\\d+)?")

    /** The first number in [text], e.g. "12.3" of "12.3MB", or "" if there is none. */
    fun getNumberPart(text: String): String = NUMBER.find(text)?.value ?: ""
}
