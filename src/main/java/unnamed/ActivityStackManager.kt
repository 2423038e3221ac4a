package unnamed

import android.app.Activity
import java.lang.ref.WeakReference

/** The app's open activities, the current one and whether the app is in the foreground. */
object ActivityStackManager {

    /**
     * Weak references, so a finished activity can still be collected. Nothing removes entries, so
     * cleared ones stay and are skipped when read.
     */
    private val stack = ArrayList<WeakReference<Activity>>()

    private var current: WeakReference<Activity>? = null

    var isForeground = false

    @JvmStatic
    fun getInstance(): ActivityStackManager = this

    fun push(activity: Activity) {
        stack.add(WeakReference(activity))
    }

    fun setCurrent(activity: Activity) {
        current = WeakReference(activity)
    }

    /** Whether a pushed activity other than the current one is still open. */
    fun hasPendingActivity(): Boolean = stack.any {
        val activity = it.get()
        activity != null && !activity.isFinishing && activity !== current?.get()
    }
}
