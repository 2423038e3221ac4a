package unnamed

import com.lorvaria.cleaner.launch.CleanerADStartActivity
import java.util.Calendar
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.full.memberProperties
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class AppConfig2Test {

    /**
     * Mode 0 is MODE_PRIVATE; this is the file AppConfig2 stores its keys in.
     */
    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", 0)

    @Before
    fun clear() {
        prefs().edit().clear().commit()
    }

    /**
     * Sets every daily counter to n, with the flags true when n > 0, so a reset shows as zeros and
     * false.
     */
    private fun setCounters(n: Int) {
        AppConfig2.setResultPageShowTimes(n)
        AppConfig2.setWidgetDailyLimit(n > 0)
        AppConfig2.setShowHomeGuideMask(n > 0)
        AppConfig2.arriveResultPage = n
        AppConfig2.junkCleanPage = n
    }

    /**
     * The flags are read straight from their stored keys, with the key names as they stand.
     */
    private fun counters() = listOf(prefs().getInt("KEY_RESULT_PAGE_SHOW_TIMES", 0), prefs().getBoolean("KEY_WIDGET_DAILY_LIMIT", false),
        prefs().getBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", false), AppConfig2.arriveResultPage, AppConfig2.junkCleanPage)

    /** The launch screen's resume records the first launch once and resets the daily counters on a new day only. */
    @Test
    fun launchResumeResetsOnNewDayOnly() {
        // A last daily check dated yesterday makes this launch a new day.
        AppConfig2.dailyCheckTime = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.timeInMillis
        setCounters(3)
        val launch = Robolectric.buildActivity(CleanerADStartActivity::class.java).setup()
        assertEquals(listOf(0, false, false, 0, 0), counters())
        val first = AppConfig2.firstLaunchTime
        assertTrue(first > 0 && DateUtils.isSameDay(AppConfig2.dailyCheckTime, System.currentTimeMillis()))
        // The second resume falls on the same day, so the counters must survive it.
        setCounters(3)
        launch.pause().resume()
        assertEquals(listOf(3, true, true, 3, 3), counters())
        assertEquals(first, AppConfig2.firstLaunchTime)
    }

    /** Defaults as written; after a restart (writes on disk, preferences loaded anew) every property reads back what was stored. */
    @Test
    fun propertiesKeepValuesAcrossRestart() {
        @Suppress("UNCHECKED_CAST")
        val props = AppConfig2::class.memberProperties.filterIsInstance<KMutableProperty1<AppConfig2, Any?>>()
            .filter { it.name != "imageRestorationPhoto" }
        val on = setOf("firstIntoHomePage", "configFstProgress", "continueConfigFstProgress", "lockscreenNewsOpenOrNot",
            "consultingSwitch", "configFstPhoneBoostProgress")
        val now = System.currentTimeMillis()
        val defaults = props.associate { it.name to it.get(AppConfig2) }
        val interval = defaults["configNotifyNextRefreshIntervalTime"] as Long // unset, it reads as now
        assertTrue(interval in now..System.currentTimeMillis())
        assertEquals(props.associate { p ->
            p.name to mapOf(Boolean::class to (p.name in on), String::class to "", Long::class to 0L, Int::class to 0)[p.returnType.classifier]
        } + ("configNotifyNextRefreshIntervalTime" to interval), defaults)
        val stored = props.withIndex().associate { (i, p) ->
            val d = defaults[p.name]
            // Each property gets a value unlike its default and unlike the others: flipped
            // booleans, "v<i>", 1000+i, 100+i. A key shared or swapped between two properties then
            // shows.
            p.name to (if (d is Boolean) !d else if (d is String) "v$i" else if (d is Long) 1000L + i else 100 + i).also { p.set(AppConfig2, it) }
        }
        val photo = AppConfig2.imageRestorationPhoto
        // waitToFinish flushes pending apply() writes to disk. Clearing ContextImpl's preferences
        // cache makes the next read load the file anew, as after a restart.
        ReflectionHelpers.callStaticMethod<Any>(Class.forName("android.app.QueuedWork"), "waitToFinish")
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache").clear()
        assertEquals(stored, props.associate { it.name to it.get(AppConfig2) })
        // The first read yields a number in 20..500, and a later read after the reload returns the
        // same one.
        assertTrue(photo in 20..500)
        assertEquals(photo, AppConfig2.imageRestorationPhoto)
    }
}
