package com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The loading view of the native boost: shows a tip while the boost runs.
 */
class NewDeepCleanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The tip shown while boosting. */
    val tipView = TextView(context).also { addView(it) }

    /** Binds the view to its page. The view keeps no page state, so there is nothing to bind. */
    fun setup(context: Context, owner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {}
}
