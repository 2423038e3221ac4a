package unnamed

import android.app.Activity
import android.app.Application

/**
 * The start-up steps of the app's background work. What they started (process and trash cleaning,
 * services, sync) is not part of this code, so those steps keep their place in the start order and
 * do nothing more; the cache cleaning empties the app's own cache folder.
 */
object ProcessCleaner {

    /**
     * Nothing here sets it; only callers read and write it.
     */
    @JvmStatic
    var isActive = false

    fun prepare() {
    }

    fun attach(application: Application) {
    }

    fun setup(application: Application) {
    }

    fun startTasks(application: Application) {
    }

    fun startMonitor(application: Application) {
    }

    fun startServices() {
    }

    /**
     * The Java-facing overload; the no-argument startServices is a separate function that also
     * does nothing.
     */
    @JvmStatic
    fun startServices(application: Application) {
    }

    fun startSync(application: Application) {
    }

    @JvmStatic
    fun attachActivity(activity: Activity) {
    }

    @JvmStatic
    fun registerReceivers(application: Application) {
    }

    @JvmStatic
    fun scheduleTasks(activity: Activity) {
    }

    fun cleanProcesses(application: Application?) {
    }

    fun cleanCache(application: Application?) {
        // Empties the folder but keeps it; a null application or an unlistable folder does
        // nothing, and failed deletions are ignored.
        application?.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun cleanTrash(application: Application?) {
    }
}
