/*
 * Boots the app's libraries in two phases. attachBaseContext sets up MMKV storage, privacy state
 * and the common and module singletons. onCreate then initialises utilities, routing, startup work
 * and the process-specific AppComponent. Work meant only for the main process, such as
 * process-cleaner setup, the first-open time, services after privacy consent, image loading and
 * refresh-layout defaults, is gated by process checks. The companion object exposes the instance
 * and the component, which are only assigned during onCreate.
 */
package com.lorvaria.cleaner.application

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView
import com.agg.common.love.Love
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.lorvaria.base.CommonApp
import com.lorvaria.cleaner.application.base.BaseApplication
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tencent.mmkv.MMKV
import com.xm.ark.base.utils.device.AppUtils
import java.io.File
import kotlin.jvm.JvmStatic
import unnamed.AdConfigHolder
import unnamed.AppComponent
import unnamed.AppConfig2
import unnamed.CacheDirs
import unnamed.ConfigHolder
import unnamed.DebugFlags
import unnamed.DefaultComponent
import unnamed.ImageCacheConfig
import unnamed.ImageLoaderManager
import unnamed.InitCallback
import unnamed.LimitedDiskCache
import unnamed.MainComponent
import unnamed.ModuleManager
import unnamed.PrivacyHelper
import unnamed.ProcessCleaner
import unnamed.ProcessNames
import unnamed.ResourceHelper
import unnamed.ServiceManager
import unnamed.StartupInitializer
import unnamed.Bootstrap

class CleanerApplication : BaseApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

        ProcessCleaner.prepare()
        MMKV.initialize(base)
        PrivacyHelper.init()

        CommonApp.getInstance().attach(base)

        ModuleManager.get().attach(this)
        ProcessCleaner.attach(this)
    }

    /**
     * Each call passes the resources through ResourceHelper.adjust before returning them.
     */
    override fun getResources(): Resources? {
        val origin = super.getResources()
        ResourceHelper.adjust(origin)
        return origin
    }

    fun isMainProcess(application: Application): Boolean {
        return AdConfigHolder.checkMainProcess(application)
    }

    fun initRouter() {
        if (DebugFlags.isDebug()) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(this)
    }

    fun initImageLoader() {
        val imageLoader = ImageLoaderManager.getInstance()
        val builder = ImageLoaderConfiguration.Builder(applicationContext)

        builder.diskCache(LimitedDiskCache(File(CacheDirs.path)))
        builder.imageDecoder(ImageCacheConfig(true, applicationContext))
        imageLoader.init(builder.build())
    }

    fun initRefreshLayout() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator({ context, layout ->
            ClassicsHeader(context)
        })
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            val footer = ClassicsFooter(context)
            footer.setDrawableSize(20f)
            footer
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Calling getResources runs ResourceHelper.adjust again before the superclass handles the
        // change.
        if (ResourceHelper.needsRefresh(newConfig)) {
            // force refresh resources
            getResources()
        }
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        CommonApp.getInstance().init(this)
        ModuleManager.get().register(this)
        AppConfig2.setLaunchFlag(true)

        // From here on, the companion accessors application and getContext return this object.
        instance = this
        initRouter()
        if (isMainProcess(this)) {
            ProcessCleaner.setup(this)
            ProcessCleaner.startTasks(this)
            ProcessCleaner.startMonitor(this)
        }
        StartupInitializer().start()

        // Until this assignment, reading component or isComponentReady throws
        // UninitializedPropertyAccessException, because the property is lateinit.
        component = createComponent(this)
        component.initialize()

        Bootstrap.run(this, InitCallback())

        if (isMainProcess(this)) {
            // 没有开那么时间的时候 才给他一个开启时间
            if (AppConfig2.openAppTime == 0L) {
                // Written only while the stored value is 0, so later main-process launches keep
                // the first open time.
                AppConfig2.openAppTime = System.currentTimeMillis()
            }
            Love.init()
            initMainProcessTasks()
            initImageLoader()
            initRefreshLayout()
        }
    }

    /**
     * A process whose name equals the package name gets MainComponent. Another named process on
     * Android P or later first gets a WebView data directory suffix of its own name, because
     * WebView there can't share one data directory across processes. It then gets
     * DefaultComponent, as does a process whose name is empty.
     */
    fun createComponent(application: Application): AppComponent {
        val currentProcessName = AppUtils.getCurProcessName(Utils.getApp())
        val isMainProcess: Boolean

        if (!TextUtils.isEmpty(currentProcessName)) {
            isMainProcess = currentProcessName == application.packageName
            if (isMainProcess) {
                return MainComponent(application)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WebView.setDataDirectorySuffix(currentProcessName)
            }
        }

        return DefaultComponent(application)
    }

    fun initMainProcessTasks() {
        val currentProcess = ProcessNames.current()
        // this is not main process. skip initialization
        if (currentProcess != packageName) {
            return
        }

        val isAgree = PrivacyHelper.isAgreed(CommonApp.getInstance().getContext())
        // Services, sync and the launch report start only after privacy consent; otherwise the
        // method ends without doing anything more.
        if (isAgree) {
            ServiceManager.start()
            ProcessCleaner.startServices()
            ProcessCleaner.startSync(this)

            ConfigHolder.reportLaunch(this)
        }
    }

    companion object {

        /**
         * Only this class can assign it, and it does so once in onCreate.
         */
        lateinit var component: AppComponent
            private set

        lateinit var instance: CleanerApplication
            private set

        @JvmStatic
        val application: CleanerApplication
            get() = instance

        fun getContext(): Context = instance

        /**
         * Delegates to the component's own isReady flag.
         */
        val isComponentReady: Boolean
            get() = component.isReady()
    }
}
