package com.lorvaria.cleaner.utils

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.AutoFuncationResultActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView
import com.lorvaria.cleaner.view.NativeAdView
import com.xm.ark.adcore.core.AdWorker

object NativeBoostUtil {

    /**
     * How long the loading view stays up before the result page opens.
     */
    private const val BOOST_MILLIS = 3000L

    /** Asks the ad SDK for a native ad at [position] and shows [adView] if one is filled. */
    fun loadNativeAd(activity: Activity, position: String, adView: NativeAdView) {
        // Shown when the loader is non-null; otherwise the view keeps its current visibility.
        if (AdWorker().getLoader() != null) {
            adView.visibility = View.VISIBLE
        }
    }

    /** Shows [view] with [tip] while boosting, then hides it and opens the boost result page. */
    fun startBoost(activity: FragmentActivity, tip: String, view: NewDeepCleanView) {
        view.tipView.text = tip
        view.visibility = View.VISIBLE
        view.postDelayed({
            view.visibility = View.GONE
            // Type 2 opens the result page as auto boost.
            AutoFuncationResultActivity.start(activity, 2)
        }, BOOST_MILLIS)
    }
}
