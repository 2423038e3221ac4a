// Stand-in for the clean engine (com.starbaba.base_clean): scans the app's caches and junk files, and deletes them.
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
        val folders = junkFolders(context)
        Thread {
            var size = 0L
            for ((dir, whole) in folders) {
                size += junkIn(dir, whole).sumOf { it.length() }
                val running = size
                main.post { callback(running, false) }
            }
            val total = size
            main.post { callback(total, true) }
        }.start()
    }

    /** Deletes what [scanRubbish] counts. */
    @JvmStatic
    fun cleanRubbish(context: Context) {
        for ((dir, whole) in junkFolders(context)) {
            junkIn(dir, whole).toList().forEach { it.delete() }
        }
    }

    /** The cache folders, whose files are all junk, then the files folders, where only *.tmp and *.log are. */
    private fun junkFolders(context: Context): List<Pair<File, Boolean>> =
        listOfNotNull(context.cacheDir, context.externalCacheDir).map { it to true } +
            listOfNotNull(context.filesDir, context.getExternalFilesDir(null)).map { it to false }

    private fun junkIn(dir: File, whole: Boolean): Sequence<File> =
        dir.walkTopDown().filter { file -> file.isFile && (whole || JUNK_SUFFIXES.any { file.name.endsWith(it, true) }) }
}
