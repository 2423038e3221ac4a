package unnamed

object StatsReporter {

    @JvmStatic
    fun reportEntry(entry: String) = log(entry)

    @JvmStatic
    fun setStrategyFlag(flag: Boolean) = log(flag.toString())

    @JvmStatic
    fun reportProperty(name: String, value: String) = log(name, value)

    @JvmStatic
    fun reportEvent(event: String) = log(event)

    fun report(event: String) = log(event)

    fun reportFeatureClick(page: String, feature: String, extra: String) = log(page, feature, extra)

    fun reportClick(name: String) = log(name)

    fun reportPageView(page: String) = log(page)

    fun reportTabView(tab: String) = log(tab)

    /**
     * All arguments go into one log line, comma-joined: ("home", "scan", "x") logs "home,scan,x".
     */
    private fun log(vararg args: String) = LogHelper.log("StatsReporter", args.joinToString(","))
}
