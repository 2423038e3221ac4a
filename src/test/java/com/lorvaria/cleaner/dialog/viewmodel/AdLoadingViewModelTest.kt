package com.lorvaria.cleaner.dialog.viewmodel

import android.util.Base64
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AdData

@RunWith(RobolectricTestRunner::class)
class AdLoadingViewModelTest {

    /**
     * A fresh view model for each test, since JUnit makes a new test instance per method.
     */
    private val vm = AdLoadingViewModel()

    /** The ad's id, source, load id and eCPM are encoded into ecpmInfo; the report JSON carries the load id. */
    @Test
    fun ecpmInfoAndReportJson() {
        vm.onEcpmReceived(AdData("ad1", "src2", "load3", 1.5), "load3")
        // ecpmInfo is dot-joined URL-safe Base64 parts; decoding each gives back the original
        // strings.
        val parts = vm.ecpmInfo.split(".").map { String(Base64.decode(it, Base64.URL_SAFE)) }
        // Only the first part carries data; the rest decode to nothing.
        assertEquals(listOf("", "", ""), parts.drop(1))
        val bean = JSONObject(parts[0])
        assertEquals(listOf("ad1", "src2", "load3", "1.5"), listOf("adId", "sourceId", "snowflakeId", "ecpm").map { bean.getString(it) })
        assertEquals("load3", JSONObject(vm.buildReportJson("load3")).getString(""))
    }

    @Test
    fun noAdDataGivesEmpty() {
        // A null ad leaves ecpmInfo empty.
        vm.onEcpmReceived(null, "load3")
        assertEquals("", vm.ecpmInfo)
        vm.setEcpmInfo(AdData("ad1", "src2", "load3", 1.5))
        // Setting null clears an earlier value back to empty.
        vm.setEcpmInfo(null)
        assertEquals("", vm.ecpmInfo)
    }
}
