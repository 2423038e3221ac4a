package unnamed

object AppConfig {

    /**
     * Both flags start false and are plain fields, so Java code writes them directly.
     */
    @JvmField
    var enabled: Boolean = false

    @JvmField
    var configFlag: Boolean = false

    /** No file names a web host, so the page path is used as it is. */
    fun baseUrl(): String = ""
}
