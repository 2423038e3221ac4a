package com.lorvaria.cleaner.launch.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import unnamed.MainThreadPoster
import unnamed.SplashCallback

/**
 * The launch screen's startup step. [start] completes it after a short delay, [complete] at once;
 * either way the callback's onSplashFinished runs only once.
 */
class StartupView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var finishCallback: SplashCallback? = null
    private var finished = false

    fun setFinishCallback(callback: SplashCallback?) {
        finishCallback = callback
    }

    fun start() {
        // The post is never removed; after an early complete, its later call returns at the guard.
        MainThreadPoster.postDelayed({ complete() }, START_DELAY_MS)
    }

    fun complete() {
        if (finished) return
        // Set even with no callback yet, so a callback set afterwards is never called.
        finished = true
        finishCallback?.onSplashFinished()
    }

    companion object {
        private const val START_DELAY_MS = 1000L
    }
}
