// Stand-in for the clean engine (com.starbaba.base_clean): scans the app's caches and junk files.
package com.starbaba.base_clean.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File

object CleanEngine {

    private val JUNK_SUFFIXES = listOf(".tmp", ".log")

    /**
     * Adds up the app's cache folders (all files) and the junk files (*.tmp, *.log) in its files
     * folders on a background thread. [callback] gets (size so far, false) after each folder and
     * (total, true) at the end, on the main thread.
     */
    @JvmStatic
    fun scanRubbish(context: Context, callback: (Long, Boolean) -> Unit, extra: Any?) {
        val main = Handler(Looper.getMainLooper())
        val caches = listOfNotNull(context.cacheDir, context.externalCacheDir)
        val files = listOfNotNull(context.filesDir, context.getExternalFilesDir(null))
        Thread {
            var size = 0L
            for (dir in caches) {
                size += sizeOf(dir) { true }
                val running = size
                main.post { callback(running, false) }
            }
            for (dir in files) {
                size += sizeOf(dir) { file -> JUNK_SUFFIXES.any { file.name.endsWith(it, true) } }
                val running = size
                main.post { callback(running, false) }
            }
            val total = size
            main.post { callback(total, true) }
        }.start()
    }

    private fun sizeOf(dir: File, accept: (File) -> Boolean): Long =
        dir.walkTopDown().filter { it.isFile && accept(it) }.sumOf { it.length() }
}
