package com.lorvaria.cleaner.base.fragment

import androidx.fragment.app.Fragment

/**
 * Calls [onLazyLoad] once, on the first resume.
 */
abstract class LazyAndroidXFragment : Fragment() {

    private var lazyLoaded = false

    abstract fun onLazyLoad()

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            // The flag lives in the instance, so a recreated fragment loads again.
            lazyLoaded = true
            onLazyLoad()
        }
    }
}
