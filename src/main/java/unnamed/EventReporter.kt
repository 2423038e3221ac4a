package unnamed

object EventReporter {

    /** Java reaches the reporter as EventReporter.instance. */
    @JvmField
    val instance: EventReporter = this

    /**
     * Null arguments are written as the text null in the joined line.
     */
    @JvmStatic
    fun report(vararg args: String?) = LogHelper.log("EventReporter", args.joinToString(","))
}
