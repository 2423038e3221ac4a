package unnamed

import android.os.Build
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SdkVersionUtilsTest {
    /**
     * SDK_INT is static and shared across tests, so its starting value is kept and put back after
     * each one.
     */
    private val sdk = Build.VERSION.SDK_INT

    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)

    @Test
    fun versionChecksWithAndroidRuntimeChecks() {
        // Flags in order M, N, R, Android 11. For example, 24 through 29 set only M and N, and 30
        // sets R and the runtime check together.
        for ((level, expected) in listOf(22 to "0000", 23 to "1000", 24 to "1100", 29 to "1100", 30 to "1111")) {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", level)
            val flags = listOf(SdkVersionUtils.isAtLeastM(), SdkVersionUtils.isAtLeastN(),
                SdkVersionUtils.isAtLeastR(), AndroidRuntimeChecks.isAndroid11OrLater())
            assertEquals("SDK $level", expected, flags.joinToString("") { if (it) "1" else "0" })
        }
    }

    @Test
    fun runOffMainThreadRunsTheBlockOffTheMainThread() {
        var ranOn: Thread? = null
        val done = CountDownLatch(1)
        SdkVersionUtils.runOffMainThread { ranOn = Thread.currentThread(); done.countDown() }
        // The block runs on another thread, so the test waits for it, for up to 5 s.
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), ranOn)
        // Already off the main thread: runs at once on the calling thread.
        val worker = thread { SdkVersionUtils.runOffMainThread { ranOn = Thread.currentThread() } }
        worker.join()
        assertSame(worker, ranOn)
    }
}
