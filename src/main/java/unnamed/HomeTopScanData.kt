package unnamed

/**
 * The scan state of the home page's top: 1 scanning (with [scanInfo], e.g. "12.3MB"), 2 rubbish
 * found (with [resultTexts], number and unit), 3 clean.
 */
data class HomeTopScanData(
    val state: Int,
    val scanInfo: String,
    val resultTexts: Pair<CharSequence?, CharSequence?>?
)
