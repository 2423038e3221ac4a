package unnamed

import android.app.KeyguardManager
import android.content.Context
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneAdInitializerTest {

    /** A later start cleans the cache; the first start and a restricted (locked) device skip it. */
    @Test
    fun restrictedOrFirstStartSkipsCleaning() {
        val app = RuntimeEnvironment.getApplication()
        val junk = File(app.cacheDir, "junk.tmp")
        val keyguard = shadowOf(app.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager)
        junk.writeText("x")
        // true here stands for the first start, so the cache file must stay.
        SceneAdInitializer().onAppInit(app, true)
        assertTrue(junk.exists())
        // A locked keyguard stands for the restricted device.
        keyguard.setKeyguardLocked(true)
        SceneAdInitializer().onAppInit(app, false)
        assertTrue(junk.exists())
        keyguard.setKeyguardLocked(false)
        // Unlocked and not the first start: only now is the cache cleaned.
        SceneAdInitializer().onAppInit(app, false)
        assertFalse(junk.exists())
    }
}
