/*
 * Obtains storage access in two stages and reports the outcome through the stored
 * permissionCallback. requestStoragePermission checks read and write permission and asks the
 * system for them if either is missing. The answer arrives in onRequestPermissionsResult, which
 * repeats the same checks. From Android R on, the app also needs a persisted grant for
 * DATA_TREE_URI. When that grant is absent, requestDataTreeAccess opens the folder picker, and
 * onActivityResult takes the grant. The hosting activity must forward both its permission results
 * and its activity results here for the flow to finish.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.documentfile.provider.DocumentFile

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ToastUtils

object StorageAccessHelper {

    /**
     * Request codes passed to the permission dialog and to the folder picker; each result handler
     * matches against its own code.
     */
    const val REQUEST_STORAGE_PERMISSION = 250
    const val REQUEST_OPEN_DOCUMENT_TREE = 251
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * A single shared slot: each requestStoragePermission call replaces it. It is not cleared
     * after being invoked, so later results invoke the same callback again.
     */
    var permissionCallback: ((Boolean) -> Unit)? = null
    const val DATA_TREE_URI =
        "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fdata"


    /**
     * Below Android R no tree grant is needed, so it returns true. Otherwise it scans the
     * persisted URI permissions for one whose string equals DATA_TREE_URI exactly, so a grant on a
     * parent or child folder does not count.
     */
    fun hasPersistedDataPermission(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken")
            }
            return true
        }
        "开始请求Data目录访问权限==" + JSON.toJSONString(activity.contentResolver.persistedUriPermissions)
        for (permission in activity.contentResolver.persistedUriPermissions) {
            if (permission.uri.toString() == DATA_TREE_URI) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java")
                }
                return true
            }
        }
        if ((1024 * 1024).toLong() * 64 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return false
    }

    /**
     * grantResults is not read. Both permissions are rechecked with checkSelfPermission, so a
     * partial grant counts as failure and shows a toast.
     */
    fun onRequestPermissionsResult(
        activity: Activity, requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {

        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // 用户已授予读写权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (hasPersistedDataPermission(activity)) {
                        permissionCallback?.invoke(true)
                    } else {
                        // 用户已授予读写权限
                        requestDataTreeAccess(activity)
                    }
                } else {
                    permissionCallback?.invoke(true)
                }

            } else {
                ToastUtils.showShort("存储权限获取失败")
                permissionCallback?.invoke(false)
            }
        }
        if ((1024 * 1024).toLong() * 64 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }


    /**
     * Does nothing if the activity is finishing. The flags request read, write, persistable and
     * prefix grants on the picked tree.
     */
    fun requestDataTreeAccess(activity: Activity) {
        if (!activity.isFinishing) {
            val file = DocumentFile.fromTreeUri(activity, Uri.parse(DATA_TREE_URI))
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                .addFlags(
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                            or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                            or Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                )
            // EXTRA_INITIAL_URI exists only from Android O, so only there is the picker pointed at
            // the data folder. Earlier versions open at the picker's default location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    file!!.uri
                )

            }
            activity.startActivityForResult(
                intent,
                REQUEST_OPEN_DOCUMENT_TREE
            )
        }
        if (java.lang.Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }


    /**
     * When both permissions are already held, the callback may run before this returns. Otherwise
     * it runs later from onRequestPermissionsResult or onActivityResult.
     */
    fun requestStoragePermission(activity: Activity, callback: (Boolean) -> Unit) {
        permissionCallback = callback
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // 用户已授予读写权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                "已经获取存储权限！==" + hasPersistedDataPermission(activity)
                if (hasPersistedDataPermission(activity)) {
                    permissionCallback?.invoke(true)
                } else {
                    // 用户已授予读写权限
                    requestDataTreeAccess(activity)
                }
            } else {
                permissionCallback?.invoke(true)
            }


        } else {
            // 请求存储权限
            ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, REQUEST_STORAGE_PERMISSION)
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java")
        }
    }


    fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancel, missing data, a folder other than Android/data or any other request code all
        // report false here.
        if (requestCode == REQUEST_OPEN_DOCUMENT_TREE && data != null && resultCode == Activity.RESULT_OK) {
            // Persisting the grant keeps access after the app restarts. The callback then gets a
            // fresh scan of the persisted permissions rather than the picker's own answer.
            activity.contentResolver.takePersistableUriPermission(
                data.data!!,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            "获取Data目录访问权限成功！==" + hasPersistedDataPermission(activity)
            permissionCallback?.invoke(hasPersistedDataPermission(activity))
        } else {
            permissionCallback?.invoke(false)
        }
        if ((1024 * 1024).toLong() * 64 > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
