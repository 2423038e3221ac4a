package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Both storage permissions are checked one by one, so one granted and one not counts 1.
 */
object PermissionStatus {

    private val STORAGE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** How many of the two storage permissions are not granted (0 to 2). */
    fun countMissing(context: Context?): Int = STORAGE.count {
        // context must not be null: a null context throws NullPointerException here.
        ContextCompat.checkSelfPermission(context!!, it) != PackageManager.PERMISSION_GRANTED
    }
}
