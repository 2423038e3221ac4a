package com.lorvaria.cleaner.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The place of a native ad on a page. It stays hidden until an ad is filled.
 */
class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    fun init(activity: Activity, owner: LifecycleOwner, storeOwner: ViewModelStoreOwner) {
        // Hidden on init; loadNativeAd shows it again when an ad loader exists.
        visibility = GONE
    }
}
