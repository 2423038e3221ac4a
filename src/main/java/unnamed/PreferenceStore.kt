package unnamed

import android.content.Context

/**
 * The context is not needed: PrefsStore keeps the values.
 */
object PreferenceStore {

    /**
     * A key written here is the same key that PrefsStore reads, since both use one store.
     */
    fun putString(context: Context?, key: String, value: String) = PrefsStore.putString(key, value)

    fun getBoolean(context: Context?, key: String, defValue: Boolean): Boolean =
        PrefsStore.getBoolean(key, defValue)

    fun putBoolean(context: Context?, key: String, value: Boolean) = PrefsStore.putBoolean(key, value)
}
