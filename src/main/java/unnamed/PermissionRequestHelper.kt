package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import io.reactivex.Observable

/**
 * Asks the activity of [fragment] for permissions through its result registry.
 */
class PermissionRequestHelper(private val fragment: Fragment) {

    /**
     * Emits one [PermissionResult] per permission, in the order given, then completes. When all
     * are granted already, the answer comes without a prompt.
     */
    fun request(vararg permissions: String): Observable<PermissionResult> = Observable.create { emitter ->
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // Registration happens on subscribe. requireActivity throws if the fragment is detached,
        // and Observable.create passes that on as an error.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "PermissionRequestHelper", ActivityResultContracts.RequestMultiplePermissions()
        ) { granted ->
            launcher.unregister()
            // A permission missing from the result, as after a cancelled dialog, counts as denied.
            permissions.forEach { emitter.onNext(PermissionResult(it, granted[it] == true)) }
            emitter.onComplete()
        }
        launcher.launch(arrayOf(*permissions))
    }
}
