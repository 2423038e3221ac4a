package unnamed

object AnalyticsLogger {

    @JvmStatic
    fun log(event: String) = LogHelper.log("AnalyticsLogger", event)

    /**
     * Arguments are joined with commas; with no arguments an empty message is logged.
     */
    fun logEvent(vararg args: String) = LogHelper.log("AnalyticsLogger", args.joinToString(","))
}
