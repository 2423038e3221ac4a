package unnamed

import android.app.Application
import com.xm.ark.adcore.core.SceneAdParams

/**
 * The ad SDK's start hooks. [Bootstrap] calls them at the app's start, in the order the SDK does:
 * [createAdParams], [onAppInit], [onAppStart], [onAppStartup].
 */
abstract class BaseSceneAdInitializer {

    abstract fun createAdParams(application: Application?): SceneAdParams

    /**
     * The hooks default to doing nothing; only createAdParams must be implemented.
     */
    open fun onAppInit(application: Application?, isFirst: Boolean) {
    }

    open fun onAppStart(application: Application?) {
    }

    open fun onAppStartup(application: Application?) {
    }

    /**
     * Not one of the start hooks, and Bootstrap never calls it.
     */
    open fun onInfoUpdated(info: String?) {
    }
}
