package unnamed

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache
import java.io.File

/** The image loader's disk cache in [cacheDir]. */
class LimitedDiskCache(cacheDir: File) : UnlimitedDiskCache(cacheDir)
