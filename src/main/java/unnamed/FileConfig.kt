package unnamed

/**
 * Holds the helper whose loader [FileListAsync] lists folders with.
 */
object FileConfig {
    /**
     * One helper for the whole process, so all callers share one loader.
     */
    private val helper = FileConfigHelper()

    fun getHelper(): FileConfigHelper = helper
}
