package unnamed

import android.provider.Settings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GestureNavigationCheckerTest {
    @Test
    fun followsTheSecureSetting() {
        val app = RuntimeEnvironment.getApplication()
        val checker = GestureNavigationChecker()
        val seen = mutableListOf(checker.isGestureNavigationEnabled(app))
        for (value in listOf(0, 1, 2)) {
            Settings.Secure.putInt(app.contentResolver, "navigation_gesture_on", value)
            seen += checker.isGestureNavigationEnabled(app)
        }
        // An unset value reads as off, 0 is off, and both 1 and 2 count as on.
        assertEquals(listOf(false, false, true, true), seen)
    }
}
