package unnamed

import android.app.Application
import com.xm.ark.adcore.core.SceneAdParams
import com.xm.ark.base.utils.device.AppUtils

object AdConfigHolder {

    /** The ad parameters the tracking reads; built once. */
    @JvmStatic
    val adParams: SceneAdParams = SceneAdParams()

    private var initialized = false

    /** The value AdContextProvider gave at the ad SDK's start. */
    private var adContext: Any? = null

    @JvmStatic
    fun isInitialized() = initialized

    @JvmStatic
    fun load() {
        // Only sets the flag; nothing resets it, so isInitialized stays true for the life of the
        // process.
        initialized = true
    }

    /**
     * True only in the process whose name equals the package name, which is the main process.
     */
    fun checkMainProcess(application: Application) =
        AppUtils.getCurProcessName(application) == application.packageName

    fun setParams(params: Any?) {
        adContext = params
    }

    @JvmStatic
    fun report(code: Int, value: String) = LogHelper.log("AdConfigHolder", "$code,$value")
}
