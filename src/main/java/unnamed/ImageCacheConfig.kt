package unnamed

import android.content.Context
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder

/** The image loader's decoder, logging when [loggingEnabled]. */
class ImageCacheConfig(loggingEnabled: Boolean, context: Context) : BaseImageDecoder(loggingEnabled)
