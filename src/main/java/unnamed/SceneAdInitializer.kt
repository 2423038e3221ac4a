package unnamed

import android.app.Application
import android.content.res.Resources
import android.os.Build
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.application.CleanerApplication
import com.lorvaria.cleaner.application.init.BeforeLogoutHint
import com.qq.e.R
import com.xm.ark.adcore.core.SceneAdParams
import org.json.JSONObject

class SceneAdInitializer : BaseSceneAdInitializer() {

    override fun createAdParams(application: Application?): SceneAdParams {
        if (BuildFlags.isRelease()) {
            AdConfigHolder.setParams(AdContextProvider.provide(application))
        }

        val builder = SceneAdParams.builder()
            .o0O0Oo(BuildFlags.isRelease())
            .oooo0oOo(if (!ConnectivityChecker.isOnline()) 1 else 0)
            .oOooO(StringDecoder.decode(""))
            .oOO0O0(StringDecoder.decode(""))
            .oooO0Oo0(StringDecoder.decode(""))
        builder
            .oO00oO0(StringDecoder.decode(""))
            .o0O00OOO(StringDecoder.decode(""))
            .oooOO0o0(StringDecoder.decode(""))
        builder.oOOOO0oO(WindowHelper.getDeviceTag(application))
        builder
            .oo00Oooo(StringDecoder.decode(""))
            .oOo00000(103)

        var appName: String? = null
        if (application != null) {
            val resources: Resources? = application.getResources()
            if (resources != null) {
                appName = resources.getString(R.string.app_name)
            }
        }
        builder.oOO0O00O(appName)
            .o0O0O000(AppSettings.getSettings())
            .oOOoOOoo(StringDecoder.decode(""))
            .ooO0O0Oo(StringDecoder.decode(""))
            .o0oooooO(StringDecoder.decode(""))
            .oo0OOOo(StringDecoder.decode(""))

        if (application == null) {
            builder.oO00oOO0(null)
        } else {
            builder.oO00oOO0(
                application.getString(com.dorvivio.diskdiggerpro.R.string.start_activity_tip)
            )
        }

        builder.ooOOO00 { buildLaunchJson() }
            .oo0O(false)
            .o0O0oooo(StringDecoder.decode(""))
            .o0o0OOOO(StringDecoder.decode(""))
            .oOoo0OO(BeforeLogoutHint::class.java)
            .o0O0oOOO(true)
            .oOOO00o(BuildFlags.isRelease())
            .o0O0Oooo { preloadConfig() }
            .ooOooOO0(StringDecoder.decode(""))
            .o000Oooo(StringDecoder.decode(""))
            .oOO00oo0(getFlagValue())

        builder.o00O0O0O { enabled, message -> logEvent(enabled, message) }
            .o00oO0o(ArrayUtils.asList(StringDecoder.decode("")))
            .o0OoOo(false)
            .oOo0oo0o(true)

        val params = builder.o0O0oo0O()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return params
    }

    override fun onAppInit(application: Application?, isFirst: Boolean) {
        super.onAppInit(application, isFirst)
        if (!isFirst && !DeviceStateChecker.isRestricted()) {
            ProcessCleaner.cleanProcesses(application)
            ProcessCleaner.cleanCache(application)
            ProcessCleaner.cleanTrash(application)
        }
        InitTasks.init()
    }

    override fun onAppStart(application: Application?) {
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    override fun onAppStartup(application: Application?) {
        if (DeviceStateChecker.isRestricted()) {
            return
        }
        super.onAppStartup(application)
    }

    override fun onInfoUpdated(info: String?) {
        if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    fun getFlagValue(): Int {
        val flag = if (WindowHelper.getDeviceTag(
                CommonApp.getInstance().getApplication()
            ) == StringDecoder.decode("")
        ) {
            1
        } else {
            0
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return flag
    }

    companion object {
        @JvmStatic
        fun logEvent(enabled: Boolean, message: String?) {
            LogUtils.logd(StringDecoder.decode("") + enabled + StringDecoder.decode("") + message)
            if (64L * 1024 * 1024 > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc")
            }
        }

        @JvmStatic
        fun preloadConfig() {
            LaunchConfig.create(CleanerApplication.getContext())
            if (Build.BRAND == "" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("code to eat roast chicken")
            }
        }

        @JvmStatic
        fun buildLaunchJson(): JSONObject {
            val launchJson = LaunchConfig.create(CleanerApplication.getContext())
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch")
            }
            return launchJson
        }
    }
}
