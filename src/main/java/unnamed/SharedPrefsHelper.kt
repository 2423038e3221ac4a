package unnamed

object SharedPrefsHelper {

    @JvmStatic
    fun getLong(key: String, defValue: Long = 0L): Long = PrefsStore.getLong(key, defValue)

    /**
     * A missing key, or one holding another type, gives false.
     */
    fun getBoolean(key: String): Boolean = PrefsStore.getBoolean(key, false)
}
