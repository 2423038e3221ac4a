package unnamed

/**
 * Keeps the last value posted for each key. Nothing subscribes in this code.
 */
object MessageBus {

    private val values = HashMap<String, Any?>()

    fun <T> post(key: String, type: Class<T>, value: T) {
        // A later post replaces the value for the key, and type is not checked.
        values[key] = value
    }
}
