package unnamed

import android.os.Looper
import com.zp.z_file.content.ZFileBean
import java.io.File
import java.nio.file.Files
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FileListAsyncTest {
    @Test
    fun listsTheFolderThroughFileConfigAndHandsItToTheBlock() {
        val dir = Files.createTempDirectory("files").toFile()
        File(dir, "b.txt").writeText("xy")
        File(dir, "a").mkdir()
        var listed: List<ZFileBean>? = null
        FileListAsync(RuntimeEnvironment.getApplication()) { listed = it }.start(dir.path)
        val end = System.currentTimeMillis() + 5000
        // The block is posted to the main looper from a worker thread. Under Robolectric it runs
        // only when the looper is idled, so both are polled, for up to 5 s.
        while (listed == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Expected order is "a" then "b.txt"; isFile false marks the folder.
        assertEquals(listOf("a" to false, "b.txt" to true), listed!!.map { it.fileName to it.isFile })
        dir.deleteRecursively()
    }
}
