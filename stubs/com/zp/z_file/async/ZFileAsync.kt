// Stand-in for ZFile (com.zp.z_file): lists files off the main thread and hands the list back on it.
package com.zp.z_file.async

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zp.z_file.content.ZFileBean

abstract class ZFileAsync(private val context: Context, private val block: (List<ZFileBean>) -> Unit) {

    /** The context the listing was started with. */
    fun getContext(): Context = context

    /** The listing work; runs on a background thread. */
    abstract fun doingWork(path: String?): List<ZFileBean>?

    /** Lists [path] on a background thread, then calls the block on the main thread. */
    fun start(path: String?) {
        Thread {
            val list = doingWork(path) ?: emptyList()
            Handler(Looper.getMainLooper()).post { block(list) }
        }.start()
    }
}
