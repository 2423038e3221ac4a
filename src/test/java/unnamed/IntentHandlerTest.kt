package unnamed

import android.content.Intent
import android.os.Looper
import com.lorvaria.cleaner.launch.CleanerADStartActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class IntentHandlerTest {

    @Before
    fun reset() {
        // shareFlag is global and ShadowLog keeps logs between calls, so both are reset before
        // each test.
        AppFlags.shareFlag = false
        ShadowLog.clear()
    }

    /** The launch screen's start-up events and, after the ad answers, the storage and memory state. */
    @Test
    fun launchScreenLogsStartupAndState() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(CleanerADStartActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Runs the work posted during start-up before the logs are read.
        shadowOf(Looper.getMainLooper()).idle()
        val logs = ShadowLog.getLogs()
        assertEquals(3, logs.count { it.tag == "EventRecorder" })
        // Exactly one analytics line with six commas, that is seven fields.
        assertEquals(1, logs.count { it.tag == "AnalyticsLogger" && it.msg.count { c -> c == ',' } == 6 })
        // Two ad config lines, in this order, each led by its id before the first comma.
        assertEquals(listOf("10328", "10329"), logs.filter { it.tag == "AdConfigHolder" }.map { it.msg.substringBefore(",") })
    }

    @Test
    fun nullIntentOrEmptyExtrasLogNothing() {
        IntentHandler.handleShareIntent(null)
        IntentHandler.handleActionIntent(null)
        IntentHandler.handleShareIntent(Intent())
        IntentHandler.handleActionIntent(Intent().putExtra("", ""))
        // None of the four calls above may log anything or set shareFlag.
        assertEquals(emptyList<Any>(), ShadowLog.getLogs())
        assertFalse(AppFlags.shareFlag)
        IntentHandler.handleActionIntent(Intent().putExtra("", "x"))
        assertTrue(AppFlags.shareFlag)
    }
}
