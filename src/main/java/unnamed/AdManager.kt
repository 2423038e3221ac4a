package unnamed

import android.content.Context
import android.content.pm.PackageManager
import com.lorvaria.base.CommonApp

object AdManager {

    @JvmStatic
    fun getAppContext(): Context = CommonApp.getInstance().getContext()

    /** The ad SDK stand-in fills no ad, so none is cached. */
    @JvmStatic
    fun getCachedAd(context: Context): Any? = null

    @JvmStatic
    fun isWechatInstalled(context: Context): Boolean = try {
        // getPackageInfo throws NameNotFoundException when the package is not installed; the catch
        // turns that into false.
        context.packageManager.getPackageInfo("com.tencent.mm", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
