package com.lorvaria.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lorvaria.base.CommonApp
import com.starbaba.base_clean.core.CleanEngine
import unnamed.BottomToolItem
import unnamed.FileSizeFormatter
import unnamed.HomeTopScanData
import unnamed.MiddleFeatureItem

/**
 * The home page's data: the scan state of its top, its feature grid and its tool list. The
 * entries come from the asset home_features.json; a scan starts as soon as the model is made,
 * and again on each refresh.
 */
class HomePageViewModel : ViewModel() {
    val topScanData = MutableLiveData<HomeTopScanData>()
    val middleFeatures = MutableLiveData<List<MiddleFeatureItem>>()
    val bottomTools = MutableLiveData<List<BottomToolItem>>()

    init {
        // Runs at creation, so the asset is read and the scan starts on the creating thread.
        refresh()
    }

    /** Reloads the feature and tool entries, and scans again. */
    fun refresh() {
        val json = CommonApp.getInstance().getContext().assets.open("home_features.json")
            .bufferedReader().use { JsonParser.parseReader(it).asJsonObject }
        // A missing key gives Gson a null element, so the list's value becomes null.
        middleFeatures.value =
            Gson().fromJson(json.get("middleFeatures"), object : TypeToken<List<MiddleFeatureItem>>() {}.type)
        bottomTools.value =
            Gson().fromJson(json.get("bottomTools"), object : TypeToken<List<BottomToolItem>>() {}.type)
        startScan()
    }

    /** Scans for rubbish: state 1 with the size so far, then 2 if any was found, else 3. */
    fun startScan() {
        // Set at once with value; the scan's callbacks use postValue, as they may come from
        // another thread.
        topScanData.value = scanning(0)
        CleanEngine.scanRubbish(CommonApp.getInstance().getContext(), { size, done ->
            topScanData.postValue(
                when {
                    // postValue keeps only the latest pending value, so some progress sizes may
                    // never reach observers.
                    !done -> scanning(size)
                    size > 0 -> HomeTopScanData(2, "", FileSizeFormatter.format(size))
                    else -> HomeTopScanData(3, "", null)
                }
            )
        }, null)
    }

    private fun scanning(size: Long) =
        HomeTopScanData(1, FileSizeFormatter.format(size).let { it.first + it.second }, null)
}
