package unnamed

import android.content.Intent

/** The app's routing data. Its ids are hidden, so they are empty here. */
object RouterHolder {

    @JvmStatic
    fun getInstance(): RouterHolder = this

    fun getRouter(): Router = Router

    fun getAppParams(): AppParams = AppParams

    fun pathConfig(): PathConfig = PathConfig

    object Router {
        /**
         * The intent is not read, so routing extras have no effect here.
         */
        fun handleIntent(intent: Intent) {
        }
    }

    object AppParams {
        fun getProductId(): String = ""
    }

    object PathConfig {
        /** The route of VipDialogActivity. */
        fun vipPagePath(): String = "/boost/VipDialogPage"
    }
}
