package unnamed

import com.nostra13.universalimageloader.core.ImageLoader

object ImageLoaderManager {

    /**
     * The library's singleton; it must be given a configuration before it loads images.
     */
    fun getInstance(): ImageLoader = ImageLoader.getInstance()
}
