package unnamed

/**
 * Both functions write the same key in the same store.
 */
object PreferenceWriter {

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = PrefsStore.putBoolean(key, value)

    fun write(key: String, value: Boolean) = PrefsStore.putBoolean(key, value)
}
