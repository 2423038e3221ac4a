package com.lorvaria.home.fragment

import android.Manifest.permission.BIND_WALLPAPER
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.ServiceInfo
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lorvaria.cleaner.home.HomeActivity
import com.lorvaria.cleaner.module.home.clean.CleanActivity
import com.lorvaria.home.R
import com.lorvaria.home.viewmodel.HomePageViewModel
import com.lorvaria.stub.billing.PayClient
import java.io.File
import java.util.Calendar
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppConfig2
import unnamed.HomeTopScanData
import unnamed.PrefsStore

/** The home page in HomeActivity, and the rules its jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {
    private lateinit var controller: ActivityController<HomeActivity>
    private lateinit var page: HomePageFragment
    private lateinit var model: HomePageViewModel

    @Before
    fun reset() {
        // Stored flags, counters and times left by another test would change what the page shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        PayClient.vip = false // the page reads the VIP state from billing on resume
        ARouter.openLog() // ARouter then logs each path that has no page here
    }

    /** Opens HomeActivity and waits for the page's first scan to end. */
    private fun open() {
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        page = controller.get().supportFragmentManager.fragments.single() as HomePageFragment
        model = ViewModelProvider(page).get(HomePageViewModel::class.java)
        awaitScan()
    }

    /**
     * Polls while the scan is in state 1, at most 500 passes of 10 ms (about 5 s). Each pass
     * sleeps for work off the main thread, then runs what was posted to the main looper. If the
     * scan has not ended by then, the loop returns and the caller's assertions fail.
     */
    private fun awaitScan() {
        for (i in 0 until 500) {
            if (model.topScanData.value!!.state != 1) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun <T : View> v(id: Int): T = page.requireView().findViewById(id)

    private fun texts(vararg ids: Int) = ids.map { v<TextView>(it).text.toString() }

    /**
     * Only laid-out children are read. An empty string is an item whose title is blank.
     */
    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }

    /**
     * Alpha follows the scroll offset and colour follows the scan state: 100 at 100, 50 at 50, and
     * 255 at 300, so alpha is capped at full.
     */
    private fun titleColourAt(scrollY: Int): Int {
        v<NestedScrollView>(R.id.scrollView).scrollTo(0, scrollY)
        return (v<View>(R.id.llTitle).background as ColorDrawable).color
    }

    /**
     * ARouter logs "no route match the path [...]" for each unregistered path. With no route table
     * in tests, these logs are how navigation is observed.
     */
    private fun routes() = ShadowLog.getLogs().mapNotNull { Regex("no route match the path \\[(.*?)]").find(it.msg)?.groupValues?.get(1) }

    /**
     * Action maps to trigger time. A second alarm with the same action replaces the first in the
     * map.
     */
    private fun alarms() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager::class.java))
        .scheduledAlarms.associate { shadowOf(it.operation).savedIntent.action to it.triggerAtTime }

    /**
     * Within one second, to absorb the gap between the test's clock reading and the code's own.
     */
    private fun near(expected: Long, actual: Long?) = assertTrue("$expected ~ $actual", Math.abs(expected - actual!!) < 1000)

    /**
     * Minute of the day in the default time zone.
     */
    private fun minuteOfDay(time: Long) = Calendar.getInstance().run { timeInMillis = time; get(Calendar.HOUR_OF_DAY) * 60 + get(Calendar.MINUTE) }

    @Test
    fun homePageShowsScanResultFeaturesToolsAndStorage() {
        // 100 blocks with 40 free and 40 available gives 60% used.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 100, 40, 40)
        open()
        assertTrue(page.isResumed && page.requireView().isShown)
        assertEquals("重新扫描", texts(R.id.tv_clean_text).single()) // a new device has nothing to clean: state 3
        assertEquals(View.VISIBLE, v<View>(R.id.tv_cleawn_complete).visibility)
        val grid = v<RecyclerView>(R.id.rv_feature)
        assertEquals(3, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(listOf("手机加速", "", "深度加速"), titles(grid))
        assertEquals(listOf("手机加速", "", "深度加速", "快捷清理", "悬浮球"), titles(v(R.id.rv_bottom_feature)))
        assertEquals(60, v<ProgressBar>(R.id.process_bar).progress)
        assertEquals(listOf("存储已用60%", "限时免费使用"), texts(R.id.tv_progress_desc, R.id.tv_vip_funcation_desc))
        assertEquals(View.VISIBLE, v<View>(R.id.cl_permission).visibility)
        shadowOf(controller.get().application).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        // The permission card is rechecked on resume, so the grant takes effect only after a pause
        // and resume.
        controller.pause().resume()
        assertEquals(View.GONE, v<View>(R.id.cl_permission).visibility)
    }

    @Test
    fun scanStatesShowTheirTextsAndTitleColour() {
        open()
        assertEquals(View.GONE, v<View>(R.id.tv_cleaning_app).visibility)
        assertEquals(Color.argb(100, 9, 182, 254), titleColourAt(100))
        // While scanning, the running size string is split into number and unit.
        model.topScanData.value = HomeTopScanData(1, "12.3MB", null)
        assertEquals(listOf("12.3", "MB", "垃圾缓存扫描中…", "一键清理"),
            texts(R.id.tv_clean_title, R.id.tv_clean_title_tip, R.id.tv_cleaning_app, R.id.tv_clean_text))
        assertEquals(View.GONE, v<View>(R.id.tv_cleawn_complete).visibility)
        assertEquals(Color.argb(255, 9, 182, 254), titleColourAt(300))
        // In state 2 the size comes from the pair; the string is ignored.
        model.topScanData.value = HomeTopScanData(2, "", "45.6" to "GB")
        assertEquals(listOf("45.6", "GB", "垃圾待清理"), texts(R.id.tv_clean_title, R.id.tv_clean_title_tip, R.id.tv_cleaning_app))
        assertEquals(Color.argb(50, 0xff, 0x7e, 0x40), titleColourAt(50))
    }

    @Test
    fun fingerGuidePlaysOnceEver() {
        open()
        model.topScanData.value = HomeTopScanData(2, "", "1.0" to "KB")
        assertEquals(View.VISIBLE, v<View>(R.id.lottie_view_clean).visibility)
        // The default passed is true, so reading false proves the key was written on first play.
        assertFalse(PrefsStore.getBoolean("KEY_HAS_SHOWN_HOME_FINGER_ANIMATION", true))
        open()
        model.topScanData.value = HomeTopScanData(2, "", "1.0" to "KB")
        assertEquals(View.GONE, v<View>(R.id.lottie_view_clean).visibility)
    }

    @Test
    fun cleanAsksForStorageUntilThreeRequestsThenCleans() {
        open()
        assertFalse(page.isOhosSystem()) // no ohos class on this system: the limit is 3
        val activity = controller.get()
        val clean = v<View>(R.id.tv_clean)
        // Two earlier requests are stored, so this click makes the third and last.
        AppConfig2.requestWriteStoragePermission = 2
        clean.performClick()
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE), request.requestedPermissions)
        // A denial still counts as a request, and the page then restarts the scan.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_DENIED))
        assertEquals(3, AppConfig2.requestWriteStoragePermission)
        assertEquals(1, model.topScanData.value!!.state) // state 3: the scan restarts in place
        awaitScan()
        clean.performClick()
        assertSame(request, shadowOf(activity).lastRequestedPermission) // no fourth request
        assertEquals(1, model.topScanData.value!!.state)
    }

    @Test
    fun cleanPageDeletesTheJunkFoundThenTheScanShowsItClean() {
        val app = RuntimeEnvironment.getApplication()
        // Junk found is 300,000 + 200,000 = 500,000 bytes, shown as 488.3 KB (500,000 / 1024).
        // keep.txt is not counted.
        File(app.cacheDir, "images").apply { mkdirs() }.resolve("a.bin").writeBytes(ByteArray(300_000))
        val tmp = File(app.filesDir, "old.tmp").apply { writeBytes(ByteArray(200_000)) }
        val keep = File(app.filesDir, "keep.txt").apply { writeText("keep") }
        open()
        assertEquals(listOf("488.3", "KB", "垃圾待清理", "一键清理"),
            texts(R.id.tv_clean_title, R.id.tv_clean_title_tip, R.id.tv_cleaning_app, R.id.tv_clean_text))
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        v<View>(R.id.tv_clean).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the granted answer comes without a prompt
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(CleanActivity::class.java.name, started.component!!.className)
        controller.pause()
        // The clean page deletes the junk and finishes within setup.
        assertTrue(Robolectric.buildActivity(CleanActivity::class.java, started).setup().get().isFinishing)
        assertTrue(app.cacheDir.walk().none { it.isFile })
        assertFalse(tmp.exists())
        assertTrue(keep.exists())
        // Resuming home starts a new scan, which now finds nothing.
        controller.resume()
        awaitScan()
        assertEquals("重新扫描", texts(R.id.tv_clean_text).single())
        assertEquals(View.VISIBLE, v<View>(R.id.tv_cleawn_complete).visibility)
        // A VIP entry without VIP goes to the VIP page's path and ends there: ARouter has no route table here.
        v<View>(R.id.iv_deep_clean).performClick()
        assertEquals("/boost/VipDialogPage", routes().single())
    }

    @Test
    fun nextAlarmTimeIsTodayUntilItHasPassedThenTomorrow() {
        val now = System.currentTimeMillis()
        // The time of day is kept. Two minutes ahead stays today; two minutes past moves to
        // tomorrow, 23 to 24 hours ahead.
        val today = HomePageFragment().computeNextAlarmTime(now + 120_000)
        val tomorrow = HomePageFragment().computeNextAlarmTime(now - 120_000)
        assertEquals(minuteOfDay(now + 120_000), minuteOfDay(today))
        assertTrue(today - now in 1..180_000)
        assertEquals(minuteOfDay(now - 120_000), minuteOfDay(tomorrow))
        assertTrue(tomorrow - now in 82_800_000..86_400_000)
    }

    @Test
    fun autoCleanSchedulesTheAlarmsItsStoredTimesChoose() {
        val page = HomePageFragment()
        val now = System.currentTimeMillis()
        page.scheduleAutoClean()
        assertEquals(emptyMap<String, Long>(), alarms()) // never boosted, no times set
        // Last boost five minutes ago: the boost alarm value is 600,000, the remaining ten minutes
        // of a 15-minute wait. The clean alarm value is 1,800,000, 30 minutes.
        PrefsStore.putLong("KEY_LAST_BOOST_TIME", now - 300_000)
        page.scheduleAutoClean()
        near(600_000, alarms()["ACTION_AUTO_BOOST"]) // the rest of the 15 minutes
        assertEquals(1_800_000L, alarms()["ACTION_AUTO_CLEAN"])
        // An hour since the last boost, both waits have passed. The alarms move to the next
        // occurrence of last boost plus 15 minutes (now − 2,700,000) and plus 30 minutes (now −
        // 1,800,000).
        PrefsStore.putLong("KEY_LAST_BOOST_TIME", now - 3_600_000)
        page.scheduleAutoClean()
        near(page.computeNextAlarmTime(now - 2_700_000), alarms()["ACTION_AUTO_BOOST"])
        near(page.computeNextAlarmTime(now - 1_800_000), alarms()["ACTION_AUTO_CLEAN"])
        // Stored auto times take precedence over the last boost time.
        AppConfig2.autoBoostTime = now + 600_000
        AppConfig2.autoCleanTime = now + 1_200_000
        page.scheduleAutoClean()
        near(page.computeNextAlarmTime(now + 600_000), alarms()["ACTION_AUTO_BOOST"])
        near(page.computeNextAlarmTime(now + 1_200_000), alarms()["ACTION_AUTO_CLEAN"])
    }

    @Test
    fun clicksRouteByPositionNameAndFeatureRoute() {
        open()
        val activity = controller.get()
        val tools = v<RecyclerView>(R.id.rv_bottom_feature)
        (0..3).forEach { tools.getChildAt(it).performClick() } // 0 to 2 by route; 3 (快捷清理) does nothing
        assertEquals(listOf("/boost/BoostActivity", "/boost/CPUCoolerActivity", "/boost/VipDialogPage"), routes())
        assertNull(shadowOf(activity).nextStartedActivity)
        tools.getChildAt(4).performClick() // 悬浮球: the wallpaper setting
        val wallpaper = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, wallpaper.intent.action)
        // The wallpaper result is matched on request code 10000.
        assertEquals(10000, wallpaper.requestCode)
        shadowOf(activity).receiveResult(wallpaper.intent, Activity.RESULT_OK, null)
        assertFalse(AppConfig2.isSetWallpaper) // no wallpaper of this app runs
        // A service of this package with BIND_WALLPAPER, listed as running, makes the same result
        // count as set.
        val service = ComponentName(activity, "Wallpaper")
        shadowOf(activity.packageManager).addOrUpdateService(ServiceInfo().also {
            it.packageName = service.packageName; it.name = service.className; it.permission = BIND_WALLPAPER })
        shadowOf(activity.getSystemService(ActivityManager::class.java))
            .setServices(listOf(ActivityManager.RunningServiceInfo().also { it.service = service }))
        shadowOf(activity).receiveResult(wallpaper.intent, Activity.RESULT_OK, null)
        assertTrue(AppConfig2.isSetWallpaper)
        tools.getChildAt(4).performClick() // set: the guide is not shown again
        assertNull(shadowOf(activity).nextStartedActivityForResult)

        val grid = v<RecyclerView>(R.id.rv_feature)
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        // drop(3) skips the three routes logged by the tools list.
        assertEquals(listOf("/boost/BoostActivity", "/boost/CPUCoolerActivity"), routes().drop(3))
        // Both grid entries record the home page as their source.
        assertEquals("首页入口", PrefsStore.getString("quicken_from_page", null))
        assertEquals("首页入口", PrefsStore.getString("cooldown_from_page", null))
    }
}
