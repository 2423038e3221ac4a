package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.lorvaria.base.CommonApp

/**
 * The app's preferences ("app_prefs"); the other preference helpers call this one.
 */
object PrefsStore {

    /**
     * The preferences are looked up on every call, so nothing is read before the first use.
     */
    private fun prefs(): SharedPreferences =
        CommonApp.getInstance().getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** A key that holds a value of another type answers the caller's default. */
    private inline fun <T> read(defValue: T, get: SharedPreferences.() -> T): T =
        try { prefs().get() } catch (e: ClassCastException) { defValue }

    /**
     * Only ClassCastException is turned into the default; any other failure reaches the caller.
     */
    @JvmStatic
    fun getInt(key: String?, defValue: Int): Int = read(defValue) { getInt(key, defValue) }

    /**
     * apply() changes the in-memory value at once and writes to disk later, so a read right after
     * sees the new value.
     */
    @JvmStatic
    fun putInt(key: String?, value: Int) = prefs().edit().putInt(key, value).apply()

    @JvmStatic
    fun getLong(key: String?, defValue: Long): Long = read(defValue) { getLong(key, defValue) }

    @JvmStatic
    fun putLong(key: String?, value: Long) = prefs().edit().putLong(key, value).apply()

    @JvmStatic
    fun getBoolean(key: String?, defValue: Boolean): Boolean = read(defValue) { getBoolean(key, defValue) }

    @JvmStatic
    fun putBoolean(key: String?, value: Boolean) = prefs().edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getString(key: String?, defValue: String?): String? = read(defValue) { getString(key, defValue) }

    /**
     * A null value removes the key, as SharedPreferences.Editor.putString does for null.
     */
    @JvmStatic
    fun putString(key: String?, value: String?) = prefs().edit().putString(key, value).apply()
}
