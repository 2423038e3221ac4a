package unnamed

object ChannelChecker {

    /**
     * Always false, so any path guarded by it never runs.
     */
    @JvmStatic
    fun check(): Boolean = false
}
