package unnamed

import android.widget.ImageView
import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ImageFileLoaderTest {
    @Test
    fun loadImageDisplaysTheFileInTheView() {
        val shown = mutableListOf<Any>()
        // displayImage is overridden to record its arguments, so loadImage must hand it the same
        // view and file.
        val loader = object : ImageFileLoader() {
            override fun displayImage(imageView: ImageView, file: File) { shown.addAll(listOf(imageView, file)) }
        }
        val view = ImageView(RuntimeEnvironment.getApplication())
        val file = File("a.png")
        loader.loadImage(view, file)
        assertEquals(listOf(view, file), shown)
    }
}
