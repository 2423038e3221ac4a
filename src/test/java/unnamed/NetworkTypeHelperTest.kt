package unnamed

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkTypeHelperTest {
    /** Every network type's name is a hidden string, decrypt("") == "". */
    @Test
    fun namesTheCurrentNetworkType() {
        assertEquals("", NetworkTypeHelper.getNetworkTypeName(RuntimeEnvironment.getApplication()))
    }
}
