package unnamed

/**
 * Gives the loader of [FileConfig].
 */
class FileConfigHelper {
    /**
     * Created once per helper and handed out as the same instance each time.
     */
    private val fileLoader = FileListLoader()

    fun getFileLoader(): FileListLoader = fileLoader
}
