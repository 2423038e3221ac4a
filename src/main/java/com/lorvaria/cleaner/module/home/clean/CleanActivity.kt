package com.lorvaria.cleaner.module.home.clean

import android.app.Activity
import android.os.Bundle
import com.starbaba.base_clean.core.CleanEngine

/** The clean page: deletes the junk that the home page's scan counted, then closes. */
class CleanActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CleanEngine.cleanRubbish(this)
        // cleanRubbish runs on the main thread, and the page closes once it returns.
        finish()
    }
}
