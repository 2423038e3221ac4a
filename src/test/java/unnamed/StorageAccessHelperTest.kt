package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class StorageAccessHelperTest {

    /**
     * A new activity and answer list for each test, so no grant or pending request carries over.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val answers = mutableListOf<Boolean>()
    private val tree = Intent().setData(Uri.parse(StorageAccessHelper.DATA_TREE_URI))
    private val perms = StorageAccessHelper.STORAGE_PERMISSIONS

    private fun request() = StorageAccessHelper.requestStoragePermission(activity) { answers.add(it) }

    private fun grant() = shadowOf(activity.application).grantPermissions(*perms)

    /**
     * Takes the next activity started for result off the queue, so each started activity is seen
     * once; null when none was started.
     */
    private fun nextRequestCode() = shadowOf(activity).nextStartedActivityForResult?.requestCode

    /**
     * Permissions (250), then the Android/data tree (251): another folder is no grant of it; OK with
     * Android/data keeps the grant, so the next request answers at once.
     */
    @Test
    fun permissionThenTreeGrant() {
        request()
        assertEquals(250, nextRequestCode())
        grant()
        // Both permissions granted (0) on request code 250 moves on to the tree picker.
        StorageAccessHelper.onRequestPermissionsResult(activity, 250, perms, intArrayOf(0, 0))
        // peek leaves the intent in place for nextRequestCode to take.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).peekNextStartedActivityForResult().intent.action)
        assertEquals(251, nextRequestCode())
        val download = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")
        // A tree other than Android/data answers false and is not kept.
        StorageAccessHelper.onActivityResult(activity, 251, Activity.RESULT_OK, Intent().setData(download))
        StorageAccessHelper.onActivityResult(activity, 251, Activity.RESULT_OK, tree)
        request()
        // false from Download, true from Android/data, then true at once from the second request.
        assertEquals(listOf(false, true, true), answers)
        // The kept tree grant means the second request starts no activity.
        assertNull(nextRequestCode())
    }

    @Test
    fun refusedOrCancelledAnswersFalse() {
        request()
        // -1 for both is a refusal: it answers false and shows the toast checked below.
        StorageAccessHelper.onRequestPermissionsResult(activity, 250, perms, intArrayOf(-1, -1))
        assertEquals("存储权限获取失败", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text)
        grant()
        request()
        // A cancelled result, missing data and the wrong request code each answer false and
        // persist no tree.
        StorageAccessHelper.onActivityResult(activity, 251, Activity.RESULT_CANCELED, tree)
        StorageAccessHelper.onActivityResult(activity, 251, Activity.RESULT_OK, null)
        StorageAccessHelper.onActivityResult(activity, 250, Activity.RESULT_OK, tree)
        assertEquals(listOf(false, false, false, false), answers)
        assertEquals(0, activity.contentResolver.persistedUriPermissions.size)
    }

    /** Below Android 11 no tree grant is asked for. */
    @Test
    fun belowAndroid11GrantedAnswersAtOnce() {
        grant()
        // 29 is below Android 11.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        try {
            request()
        } finally {
            // Restored in finally so that a failing request cannot leave the lowered level for
            // later tests.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(listOf(true), answers)
        assertNull(nextRequestCode())
    }
}
