package unnamed

import com.lorvaria.base.CommonApp

/**
 * path is read anew on each access; nothing caches it.
 */
object CacheDirs {

    /** The app's cache folder, where the image loader keeps its files as by default. */
    val path: String
        get() = CommonApp.getInstance().getContext().cacheDir.path
}
