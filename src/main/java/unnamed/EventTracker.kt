package unnamed

object EventTracker {

    @JvmStatic
    fun trackEvent(vararg args: String?) = log(*args)

    @JvmStatic
    fun trackProgressEvent(vararg args: String?) = log(*args)

    @JvmStatic
    fun track(vararg args: String?) = log(*args)

    fun trackPair(first: String, second: String) = log(first, second)

    fun trackClick(name: String, value1: String?, value2: String?) = log(name, value1, value2)

    fun trackEntrance(name: String) = log(name)

    /**
     * Every entry point ends here: arguments are joined with commas and nulls are written as the
     * text null.
     */
    private fun log(vararg args: String?) = LogHelper.log("EventTracker", args.joinToString(","))
}
