package unnamed

object BuildFlags {

    /**
     * Release means not debuggable, read from the app's flags on each call.
     */
    fun isRelease(): Boolean = !DebugFlags.isDebug()
}
