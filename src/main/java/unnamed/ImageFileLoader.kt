/*
 * Base for image loaders: loadImage forwards to displayImage unless a subclass overrides it.
 */
package unnamed

import android.widget.ImageView

import java.io.File

abstract class ImageFileLoader {

    open fun loadImage(imageView: ImageView, file: File) {
        displayImage(imageView, file)
    }

    abstract fun displayImage(imageView: ImageView, file: File)
}
