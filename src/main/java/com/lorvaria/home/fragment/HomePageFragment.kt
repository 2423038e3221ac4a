/*
 * Runs the cleaner home screen. It inflates the layout, wires clicks and scroll listeners, and
 * redraws the top scan area, the feature grid and the tool list from LiveData in HomePageViewModel
 * and VipDialogViewModel. onCreateView inflates the layout, then onViewCreated calls initView
 * before initData, so the adapters and listeners exist before any observer delivers data. Views
 * are found through getCachedView, whose id-to-view map is emptied in onDestroyView. A clean
 * starts in requestPermissionAndClean, which may first request storage permissions, and startClean
 * then either restarts the scan in place or opens the clean page, depending on the last scan
 * state. The VIP state decides whether premium entries open their feature or a web page, and it
 * also drives the scheduling of auto-boost and auto-clean alarms.
 */
package com.lorvaria.home.fragment

import android.Manifest
import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvaria.base.CommonApp
import com.lorvaria.base.utils.LogUtils
import com.lorvaria.cleaner.base.fragment.LazyAndroidXFragment
import com.lorvaria.cleaner.data.CommodityBean
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.AutoFuncationResultActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.VipDialogActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.autoclean.manager.AutoCleanManager
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel
import com.lorvaria.cleaner.module.home.newfunction.funcion.deepclean.activity.DeepCleanScanActivity
import com.lorvaria.cleaner.module.home.newfunction.funcion.newdeep.view.NewDeepCleanView
import com.lorvaria.cleaner.utils.NativeBoostUtil
import com.lorvaria.home.R
import com.lorvaria.home.viewmodel.HomePageViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.starbaba.base_clean.core.CleanEngine

import io.reactivex.disposables.Disposable

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmField

import unnamed.PermissionResult
import unnamed.PermissionRequestHelper
import unnamed.EventTracker
import unnamed.MainThreadPoster
import unnamed.AppConfig
import unnamed.StatsReporter
import unnamed.PreferenceStore
import unnamed.EventReporter
import unnamed.ScanTextFormatter
import unnamed.MessageBus
import unnamed.HomeTabHost
import unnamed.NavigationState
import unnamed.MiddleFeatureItem
import unnamed.BackgroundLoader
import unnamed.BottomToolItem
import unnamed.HomeTopScanData
import unnamed.RouterHolder
import unnamed.FileSizeFormatter
import unnamed.CleanerStateManager
import unnamed.ValueSource
import unnamed.TimeUtils
import unnamed.DeviceStateChecker
import unnamed.AppSettings
import unnamed.PermissionStatus
import unnamed.PermissionRequester
import unnamed.AppConfig2

/**
 * Acts as the View.OnClickListener for the profile, auto-boost, deep-clean and auto-clean views
 * registered in initView, and onClick routes those taps by view id.
 */
class HomePageFragment : LazyAndroidXFragment(), HomeTabHost.OnTabChangeListener, View.OnClickListener {
    /**
     * Assigned in initData, so it is null until onViewCreated has run, and every use goes through
     * a safe call.
     */
    private var viewModel: HomePageViewModel? = null
    /**
     * Created in initMiddleFeature over middleFeatureList; onMiddleFeatureLoaded refreshes it with
     * setList.
     */
    private var middleFeatureAdapter: BaseQuickAdapter<MiddleFeatureItem, BaseViewHolder>? = null
    /**
     * The last scan state delivered by the view model. onHomeTopScanChanged compares against it to
     * decide whether to restart the top animation, and startClean reads its state to choose
     * between rescanning and opening the clean page.
     */
    private var homeTopScanData: HomeTopScanData? = null
    /**
     * When true, startClean records "表盘" as the clean source and resets it to false; otherwise the
     * source is "一键清理".
     */
    private var isScanning = false
    /**
     * Created in initBottomTools over bottomToolList; it shares that list instance, which is why
     * onBottomToolsLoaded only needs notifyDataSetChanged.
     */
    private var bottomToolsAdapter: BaseQuickAdapter<BottomToolItem, BaseViewHolder>? =
        null
    @JvmField
    @Autowired
    var fromPage: String? = null // 来源页面
    /**
     * Set to true only when the state-2 handler posts the new-guide finger event, and that
     * prevents showFingerGuide from also running.
     */
    private var hasShownFinger = false // 是否已经展示过手抬起动画
    /**
     * Maps view id to view, filled lazily by getCachedView. It is cleared in onDestroyView so
     * views from a destroyed hierarchy are not handed out after the view is recreated.
     */
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Backs the feature grid; onMiddleFeatureClick indexes it by adapter position, so it must hold
     * the same items, in the same order, as the adapter.
     */
    private val middleFeatureList = ArrayList<MiddleFeatureItem>()
    /**
     * Backs the bottom tool list; the adapter holds this same instance, so it is cleared and
     * refilled in place instead of being replaced.
     */
    private val bottomToolList: ArrayList<BottomToolItem>? = ArrayList()
    /**
     * Lets the first onResume skip viewModel.refresh; every later resume refreshes.
     */
    private var isFirstResume = true
    /**
     * A single observer instance is kept so the observe call in each onResume reuses it; LiveData
     * ignores a second registration of the same observer with the same owner, so observers do not
     * pile up.
     */
    private val vipAutoCleanObserver = Observer<Boolean> { isVip -> onVipAutoCleanChanged(this, isVip) }
    /**
     * Set to true by startClean and set to false 3045 ms after the top animation starts.
     */
    private var cleanEnabled = true

    /**
     * Set to true in onStop and cleared in updateFromPage, unless updateFromPage returns early.
     */
    private var needReload = true

    // 存储权限
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onLazyLoad() {
        for (index in 0 until 10) {

        }
    }

    /**
     * Forwards the tap to onClick, which opens the permission list, and then reports the click to
     * the analytics helper.
     */
    private fun onPermissionDescClick(fragment: HomePageFragment, view: View) {
        fragment.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Called from the permission Observer's onComplete, so the clean starts once the request
     * stream finishes, whether the permissions were granted or not.
     */
    private fun cleanAfterPermission(fragment: HomePageFragment) {
        fragment.startClean()

        for (index in 0 until 10) {

        }
    }

    /**
     * Reads cleanEnabled for the delayed callback in the top animation listener.
     */
    private fun isCleanEnabled(fragment: HomePageFragment): Boolean {
        val enabled = fragment.cleanEnabled
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return enabled
    }

    /**
     * Writes cleanEnabled for the delayed callback in the top animation listener.
     */
    private fun setCleanEnabled(fragment: HomePageFragment, enabled: Boolean) {
        fragment.cleanEnabled = enabled
        if (Math.floorDiv(0xc, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    /**
     * Returns the storage permission array for the tv_test1 click handler.
     */
    private fun getStoragePermissions(fragment: HomePageFragment): Array<String> {
        val permissions = fragment.storagePermissions
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
        return permissions
    }

    /**
     * Fades the title bar in as the page scrolls: the alpha equals scrollY up to 254 and then
     * stays at 255. For example, scrollY 100 gives the colour RGB(9,182,254) at alpha 100, and
     * scrollY 400 makes it opaque. This variant uses !!, so it throws if llTitle is not found.
     */
    private fun onScrollTitleBlue(
        fragment: HomePageFragment,
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY < 0xff) fragment.getCachedView(R.id.llTitle)!!.setBackgroundColor(
            Color.argb(scrollY, 9, 182, 254)
        )
        else fragment.getCachedView(R.id.llTitle)!!.setBackgroundColor(
            Color.argb(
                0xff,
                9,
                182,
                254
            )
        )
    }

    /**
     * Same forwarding as the permission description tap: onClick opens the permission list, and
     * then the click is reported.
     */
    private fun onPermissionWarnClick(fragment: HomePageFragment, view: View) {
        fragment.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Registered from onResume. Only a true value schedules the auto-boost and auto-clean alarms;
     * false returns without cancelling anything.
     */
    private fun onVipAutoCleanChanged(fragment: HomePageFragment, isVip: Boolean) {
        if (!isVip) {
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        fragment.scheduleAutoClean()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    /**
     * Clears the list and copies in the new items, so a null list leaves the tool list empty; the
     * adapter shares the list, so a full refresh is enough.
     */
    private fun onBottomToolsLoaded(fragment: HomePageFragment, bottomTools: List<BottomToolItem>?) {
        fragment.bottomToolList?.clear()
        if (bottomTools != null) {
            fragment.bottomToolList?.addAll(bottomTools)
        }
        fragment.bottomToolsAdapter?.notifyDataSetChanged()
    }

    /**
     * Tapping the finger guide acts like tapping the clean button: performClick runs tv_clean's
     * listener, which leads into requestPermissionAndClean. The guide animation is then stopped
     * and hidden so its replay loop ends.
     */
    private fun onScanFinishCleanClick(fragment: HomePageFragment, view: View) {
        fragment.getCachedView(R.id.tv_clean)?.performClick()
        (fragment.getCachedView(R.id.lottie_view_clean) as LottieAnimationView?)?.cancelAnimation()
        fragment.getCachedView(R.id.lottie_view_clean)?.visibility = View.GONE
        SensorsDataAutoTrackHelper.trackViewOnClick(view)

        for (index in 0 until 10) {

        }
    }

    /**
     * A non-null list is copied into middleFeatureList and also handed to the adapter, so click
     * positions line up with the backing list. A null list empties the backing list but does not
     * notify the adapter.
     */
    private fun onMiddleFeatureLoaded(fragment: HomePageFragment, middleFeature: List<MiddleFeatureItem>?) {

        fragment.middleFeatureList.clear()
        if (middleFeature != null) {
            fragment.middleFeatureList.addAll(middleFeature)
            fragment.middleFeatureAdapter?.setList(middleFeature)
        }
    }

    /**
     * Positions 0 to 2 navigate straight to the tool's uri through ARouter. Any later position is
     * dispatched by the tool's name, and names matching no branch do nothing. A null name makes
     * each equals check false. The position comes from the adapter over the same list, so the
     * index lookup stays in range.
     */
    private fun onBottomToolClick(
        fragment: HomePageFragment,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val bottomTools = fragment.bottomToolList
        val tool: BottomToolItem? = if (bottomTools == null) null else {
            bottomTools[position]
        }

        when (position) {
            0, 1, 2 -> {
                ARouter.getInstance().build(tool?.uri).navigation()
            }
            else -> {
                if (tool?.name.equals("快捷清理", false)) {
                    fragment.logDebugTraceAlt()
                } else if (tool?.name.equals("悬浮球", false)) {
                    // The "悬浮球" entry opens the wallpaper setting; its result comes back in
                    // onActivityResult with request code 10000.
                    fragment.requestWallpaperPermission()
                } else if (tool?.name == "网络测速") {
                    // The speed-test page is opened with a fixed title and flags to show the
                    // screen ad and the title bar; the middle grid builds the same request for the
                    // same title.
                    ARouter.getInstance().build(tool?.uri)
                        .withString("title", "网络优化")
                        .withBoolean("showScreenAd", true)
                        .withBoolean("showTitle", true).navigation()
                }
            }
        }
    }

    /**
     * Called once for each PermissionResult emitted by the request stream; only granted results
     * start a rubbish scan, in refreshScanRubbish.
     */
    private fun onPermissionResult(fragment: HomePageFragment, permission: PermissionResult) {
        fragment.refreshScanRubbish(permission)

        for (index in 0 until 10) {

        }
    }

    /**
     * Listener for tv_clean; onClick maps it to requestPermissionAndClean, and the click is then
     * reported.
     */
    private fun onCleanButtonClick(fragment: HomePageFragment, view: View) {
        fragment.onClick(view)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The scroll tint used while the scan is in state 1. It uses the same blue and clamp as
     * onScrollTitleBlue, but a missing title view is skipped instead of throwing.
     */
    private fun onScrollTitleBlueScanning(
        fragment: HomePageFragment,
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY < 0xff) fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
            Color.argb(
                scrollY,
                9,
                182,
                254
            )
        )
        else fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
            Color.argb(
                0xff,
                9,
                182,
                254
            )
        )
    }

    /**
     * Both tracking events are sent on every tap. Only non-VIP users continue to handleVipAction,
     * which opens the VIP web page for them; a tap by a VIP user is only tracked.
     */
    private fun onVipBannerClick(fragment: HomePageFragment, view: View) {
        EventTracker.trackEvent(
            "PayPop",
            "open_entrance",
            "首页会员banner"
        )
        EventTracker.trackEvent("HomePage", "page_click", "会员banner")
        val vipViewModel = fragment.getVipViewModel()
        val isVip = vipViewModel?.isVipLiveData?.value == true

        if (!isVip) {
            fragment.handleVipAction()
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only the first commodity is used. Every non-empty list the LiveData emits opens the VIP
     * dialog again, and an empty or null list does nothing.
     */
    private fun onCommodityLoaded(fragment: HomePageFragment, commodities: ArrayList<CommodityBean>?) {
        if (commodities != null && commodities.size > 0) fragment.showVipCommodity(commodities[0])
    }

    /**
     * Posts true under the "gotoHomeToolFragment" key on MessageBus; this fragment has no handler
     * of its own for it.
     */
    private fun onToolMoreClick(view: View) {
        MessageBus.post("gotoHomeToolFragment", Boolean::class.java, true)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Reports the item, then dispatches on its route. The VIP dialog route goes to handleVipAction
     * and returns. The speed-test title gets extra routing arguments. Any other route is navigated
     * as a Uri, and the boost and CPU-cooler routes also record "首页入口" under their own source-page
     * preference key.
     */
    private fun onMiddleFeatureClick(
        fragment: HomePageFragment,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        StatsReporter.reportFeatureClick("首页", fragment.middleFeatureList[position].toString(), "")
        val route = fragment.middleFeatureList[position].route
        when (route) {
            "/boost/VipDialogPage" -> {
                EventTracker.trackClick(
                    "深度加速banner", null, null
                )

                // The return keeps the VIP route from also being navigated as a plain Uri.
                fragment.handleVipAction()

                return
            }
            else ->
                if (fragment.middleFeatureList[position].title == "网络测速") {
                    ARouter.getInstance()
                        .build(Uri.parse(route))
                        .withString("title", "网络优化")
                        .withBoolean("showScreenAd", true)
                        .withBoolean("showTitle", true).navigation()
                } else {
                    ARouter.getInstance().build(Uri.parse(route)).navigation()
                    // The route checks use contains, so any route that includes these paths, with
                    // or without query parameters, writes the source preference.
                    if (route.contains("/boost/BoostActivity")) {
                        PreferenceStore.putString(
                            fragment.context,
                            "quicken_from_page",
                            "首页入口"
                        )
                    } else if (route.contains("/boost/CPUCoolerActivity")) {
                        PreferenceStore.putString(
                            fragment.context,
                            "cooldown_from_page",
                            "首页入口"
                        )
                    }
                }
        }
    }

    /**
     * The scroll tint used in state 2. It uses the colour RGB(255,126,64) and the same rule: the
     * alpha follows scrollY below 255 and is opaque from then on.
     */
    private fun onScrollTitleOrange(
        fragment: HomePageFragment,
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY < 0xff) {
            fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
                Color.argb(scrollY, 0xff, 0x7e, 0x40)
            )
        } else {
            fragment.getCachedView(R.id.llTitle)
                ?.setBackgroundColor(
                    Color.argb(
                        0xff,
                        0xff,
                        0x7e,
                        0x40
                    )
                )
        }
    }

    /**
     * The scroll tint used for finished or unknown scan states. It uses the same blue as the
     * initial listener, and a missing title view is skipped.
     */
    private fun onScrollTitleBlueDefault(
        fragment: HomePageFragment,
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        if (scrollY < 0xff) fragment.getCachedView(R.id.llTitle)
            ?.setBackgroundColor(Color.argb(scrollY, 9, 182, 254)) else fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
            Color.argb(
                0xff,
                9,
                182,
                254
            )
        )
    }

    fun logDebugTrace() {
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    /**
     * Subscribes to the home and VIP LiveData with viewLifecycleOwner, so the callbacks stop when
     * the view is destroyed and are registered again for the next view. This must run after
     * initView, because the handlers update the adapters and views that initView sets up.
     */
    fun initData() {
        this.viewModel = getHomeViewModel()

        viewModel?.topScanData?.observe(viewLifecycleOwner) { scanData ->
            onHomeTopScanChanged(this@HomePageFragment, scanData)
        }

        this.viewModel?.middleFeatures?.observe(viewLifecycleOwner) { middleFeature ->
            onMiddleFeatureLoaded(this@HomePageFragment, middleFeature)
        }

        this.viewModel?.bottomTools?.observe(viewLifecycleOwner) { bottomTools ->
            onBottomToolsLoaded(this@HomePageFragment, bottomTools)
        }
        // ViewModelProvider(this) scopes the VIP view model to this fragment, so each
        // getVipViewModel call returns the same instance and the same LiveData.
        val vipViewModel = getVipViewModel()
        vipViewModel?.commodityList?.observe(viewLifecycleOwner) { commodities ->
            onCommodityLoaded(this@HomePageFragment, commodities)
        }
    }

    /**
     * Sets the initial look and installs all click and scroll listeners. The scroll listener set
     * here is replaced in onHomeTopScanChanged with one that matches each scan state.
     */
    fun initView() {
        this.getCachedView(R.id.lottie_view_bg_blue)?.alpha =
            1f
        this.getCachedView(R.id.tv_clean)?.setOnClickListener { view ->
            onCleanButtonClick(this@HomePageFragment, view)
        }

        this.getCachedView(R.id.cl_virus)?.setOnClickListener { view ->
            onVipBannerClick(this@HomePageFragment, view)
        }
        // The title starts as fully transparent white; the scroll listener then tints it blue as
        // the page scrolls.
        this.getCachedView(R.id.llTitle)!!.setBackgroundColor(
            Color.argb(0, 0xff, 0xff, 0xff)
        )

        (this.getCachedView(R.id.scrollView) as NestedScrollView)
            .setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                onScrollTitleBlue(this@HomePageFragment, scrollView, scrollX, scrollY, oldScrollX, oldScrollY)
            })

        (this.getCachedView(R.id.lottie_view) as LottieAnimationView).addAnimatorListener(object : Animator.AnimatorListener {
            // 3045 ms after the top animation starts, cleanEnabled is turned off if it is on. The
            // callback is posted once for each start, including restarts from
            // onHomeTopScanChanged.
            override fun onAnimationStart(animator: Animator) {
                MainThreadPoster.postDelayed({
                    if (isCleanEnabled(this@HomePageFragment)) {
                        setCleanEnabled(this@HomePageFragment, false)
                    }
                    if (Math.floorDiv(0xc, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }, 3045L)
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
            }

            override fun onAnimationEnd(animator: Animator) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }

            override fun onAnimationCancel(animator: Animator) {
                if (Math.floorDiv(0xc, 10) < 0) {
                    println("no, I am going to eat launch")
                }
            }

            override fun onAnimationRepeat(animator: Animator) {
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            }
        })
        // Both permission hints route through onClick to the permission list page.
        getCachedView(R.id.lottie_view_permission_warn)?.setOnClickListener { view ->
            onPermissionWarnClick(this@HomePageFragment, view)
        }
        this.getCachedView(R.id.fl_permission_desc)
            ?.setOnClickListener { view -> onPermissionDescClick(this@HomePageFragment, view) }

        // The adapters are created here, inside initView, so they already exist when initData
        // starts observing lists.
        initMiddleFeature()

        initBottomTools()
        // shouldShowNewGuide returns false, so this pre-draw hook is not installed.
        if (shouldShowNewGuide()) {
            getCachedView(R.id.tv_clean)?.viewTreeObserver?.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    // Removes itself on its first call, so the guide event is posted only once;
                    // returning true lets that frame draw.
                    override fun onPreDraw(): Boolean {
                        MessageBus.post("showNewGuide", Boolean::class.java, true)
                        getCachedView(R.id.tv_clean)?.viewTreeObserver
                            ?.removeOnPreDrawListener(this)
                        if (67108864L > System.currentTimeMillis())
                            println("i will go to cinema but not a kfc")
                        return true
                    }
                })
        }

        // The card is first shown only when permissions are missing and the tip is allowed;
        // onResume later sets its visibility from the missing-permission count alone.
        if (!AppSettings.hasAllPermissions(context) && DeviceStateChecker.shouldShowPermissionTip()) {
            getCachedView(R.id.cl_permission)!!.visibility = View.VISIBLE
        }
        getCachedView(R.id.tv_more)!!.setOnClickListener { view ->
            onToolMoreClick(view)
        }
        getCachedView(R.id.img_me)!!.setOnClickListener(
            this
        )

        getCachedView(R.id.tv_me)!!.setOnClickListener(
            this
        )
        getCachedView(R.id.iv_native_boost)!!.setOnClickListener(this)
        getCachedView(R.id.iv_deep_clean)!!.setOnClickListener(this)
        getCachedView(R.id.iv_auto_clean)!!.setOnClickListener(this)

        // Keeps the VIP label in step with the LiveData; onResume sets the same label from the
        // static VipDialogViewModel.isVip flag.
        getVipViewModel()?.isVipLiveData?.observe(viewLifecycleOwner) { isVip ->
            onVipStateChanged(this@HomePageFragment, isVip)
        }
        getCachedView(R.id.tv_test1)!!.setOnClickListener(
            object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    // Requests both storage permissions and hands the results to
                    // PermissionSubscriber, which is built with this helper and this fragment.
                    val permissionRequestHelper = PermissionRequestHelper(this@HomePageFragment)
                    val permissions = getStoragePermissions(this@HomePageFragment)
                    permissionRequestHelper.request(*permissions)
                        .subscribe(PermissionSubscriber(permissionRequestHelper, this@HomePageFragment))
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    if (Build.BRAND == "noah") {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
                    }
                }
            }
        )
    }

    /**
     * AppConfig2.requestWriteStoragePermission counts the permission requests that have completed.
     * At 3 or more the prompt is skipped and the clean starts directly, and when isOhosSystem is
     * true the limit is 1. For example, with a count of 0 the permissions are requested, and on
     * completion the count becomes 1.
     */
    fun requestPermissionAndClean() {
        val cleanCount = AppConfig2.requestWriteStoragePermission
        if (cleanCount >= 3) {
            startClean()
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }

            return
        }

        // With a count of 1 on a device where isOhosSystem is true, this branch cleans without
        // asking again; elsewhere a count of 1 or 2 still prompts.
        if (isOhosSystem() && cleanCount >= 1) {
            startClean()
            for (index in 0 until 10) {

            }
            return
        }
        // The stream emits PermissionResult items, and each goes to onPermissionResult. onError
        // neither cleans nor increments the counter.
        PermissionRequestHelper(this)
            .request(*storagePermissions)
            .subscribe(object : io.reactivex.Observer<Any> {
                fun onPermission(permission: PermissionResult) {
                    onPermissionResult(this@HomePageFragment, permission)
                    if (67108864L > System.currentTimeMillis())
                        println("i will go to cinema but not a kfc")
                }

                override fun onNext(value: Any) {
                    // The unchecked cast throws if the stream emits anything other than a
                    // PermissionResult.
                    onPermission(value as PermissionResult)
                    if (Math.floorDiv(0xc, 10) < 0)
                        println("no, I am going to eat launch")
                }

                override fun onComplete() {
                    cleanAfterPermission(this@HomePageFragment)
                    // cleanCount was captured when the method was called, so the stored count is
                    // set to that value plus one rather than re-read.
                    AppConfig2.requestWriteStoragePermission = cleanCount + 1
                    for (index in 0 until 10) {

                    }
                }

                override fun onError(e: Throwable) {
                    if (67108864L > System.currentTimeMillis())
                        println("i will go to cinema but not a kfc")
                }

                override fun onSubscribe(disposable: Disposable) {
                    if (Math.floorDiv(0xc, 10) < 0)
                        println("no, I am going to eat launch")
                }
            })
        if (67108864L > System.currentTimeMillis())
            println("i will go to cinema but not a kfc")
    }

    /**
     * Builds today's date at the hour and minute of timestamp, keeping the current seconds and
     * milliseconds, and returns it as epoch milliseconds. If that moment has already passed, one
     * day (86,400,000 ms) is added. For example, at 14:20:30 with a 09:00 timestamp, today's
     * 09:00:30 has passed, so the result is tomorrow at 09:00:30.
     */
    fun computeNextAlarmTime(timestamp: Long): Long {

        val calendar = Calendar.getInstance()

        calendar.setTimeInMillis(System.currentTimeMillis())
        val date = Date()
        date.setTime(timestamp)

        calendar.set(Calendar.HOUR_OF_DAY, TimeUtils.getHour(date))
        calendar.set(Calendar.MINUTE, TimeUtils.getMinute(date))
        var nextAlarmTime = calendar.timeInMillis

        // 今天的时间点已过，顺延一天
        if (System.currentTimeMillis() > calendar.timeInMillis) {
            nextAlarmTime = calendar.timeInMillis + 86400000
        }
        if (Math.floorDiv(0xc, 10) < 0)
            println("no, I am going to eat launch")

        return nextAlarmTime
    }

    /**
     * Schedules the boost alarm and then the clean alarm, each by the first matching rule: a
     * recent boost, then the configured time, then a time derived from the last boost. When both
     * the configured time and the last boost time are 0, no alarm of that kind is scheduled.
     */
    fun scheduleAutoClean() {
        val now = System.currentTimeMillis()
        with(AppConfig2) {
            // A boost within the last 15 minutes (900,000 ms) schedules with the time left until
            // 15 minutes after it; for example, a boost 5 minutes ago gives 600,000. A last boost
            // time of 0 makes the difference huge, so this branch is skipped.
            if (now - getLastBoostTime() < 900000L) {
                AutoCleanManager.scheduleAlarm(
                    "ACTION_AUTO_BOOST",
                    getLastBoostTime() + 900000 - System.currentTimeMillis()
                )
            } else if (autoBoostTime != 0L) {
                // Otherwise, the configured boost time is turned into its next occurrence today or
                // tomorrow.
                AutoCleanManager.scheduleAlarm(
                    "ACTION_AUTO_BOOST",
                    computeNextAlarmTime(autoBoostTime)
                )
            } else if (autoBoostTime == 0L && getLastBoostTime() != 0L) {
                // With no configured time, the alarm is placed at the next occurrence of the time
                // of day 15 minutes after the last boost.
                AutoCleanManager.scheduleAlarm(
                    "ACTION_AUTO_BOOST",
                    computeNextAlarmTime(getLastBoostTime() + 900000)
                )
            }

            // The clean alarm is also measured from the last boost time, with a 30-minute
            // (1,800,000 ms) window. Within that window it is given a fixed 1,800,000, not the
            // time remaining.
            if (System.currentTimeMillis() - getLastBoostTime() < 1800000L) {
                AutoCleanManager.scheduleAlarm("ACTION_AUTO_CLEAN", 1800000L)
            } else if (autoCleanTime != 0L) {
                AutoCleanManager.scheduleAlarm(
                    "ACTION_AUTO_CLEAN",
                    computeNextAlarmTime(autoCleanTime)
                )
            } else if (autoCleanTime == 0L && getLastBoostTime() != 0L) {
                AutoCleanManager.scheduleAlarm(
                    "ACTION_AUTO_CLEAN",
                    computeNextAlarmTime(getLastBoostTime() + 1800000)
                )
            }
            if (Build.BRAND == "noah") {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
            }
        }
    }

    /**
     * Returns false, so the new-guide branches in initView and in the state-2 handler are not
     * taken, and state 2 goes to the finger-guide check instead.
     */
    fun shouldShowNewGuide(): Boolean {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return false
    }

    /**
     * A "手机加速" source is consumed once: it is reset to null and the method returns. While the
     * splash ad is showing, the method logs and returns with needReload unchanged. Otherwise
     * needReload is cleared.
     */
    fun updateFromPage() {
        "获得fromePage:$fromPage"
        if (!TextUtils.isEmpty(fromPage) && fromPage == "手机加速") {
            fromPage = null
            if (67108864L > System.currentTimeMillis()) {
                println("i will go to cinema but not a kfc")
            }
            return
        }
        if (CleanerStateManager.getInstance().isSplashAdShowing()) {
            LogUtils.logi("30007广告，开屏覆盖，不展示插屏")
            if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
            return
        }
        if (needReload) {
            needReload = false
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Records "首页" as the VIP source page before opening the dialog with the given commodity.
     */
    fun showVipCommodity(bean: CommodityBean?) {
        AppConfig2.setVipSourcePage("首页")
        VipDialogActivity.start(context, bean)
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    /**
     * Shows the feature entries in a 3-column grid backed by middleFeatureList; item taps go to
     * onMiddleFeatureClick with the adapter position.
     */
    fun initMiddleFeature() {
        (this.getCachedView(R.id.rv_feature) as RecyclerView).layoutManager =
            GridLayoutManager(context, 3)
        this.middleFeatureAdapter = MiddleFeatureAdapter(
            R.layout.item_new_home_middle_feature,
            this.middleFeatureList
        )
        (this.getCachedView(R.id.rv_feature) as RecyclerView?)?.adapter = middleFeatureAdapter
        middleFeatureAdapter?.setOnItemClickListener { adapter, view, position ->
            onMiddleFeatureClick(this@HomePageFragment, adapter, view, position)
        }
    }

    /**
     * The preference defaults to true and is written as false once the guide starts, so the guide
     * shows once per stored preference. While it is visible, each end of the animation schedules a
     * replay one second later; hideCleanFinger hides the view, which stops the loop.
     */
    fun showFingerGuide() {
        if (PreferenceStore.getBoolean(this.context, "KEY_HAS_SHOWN_HOME_FINGER_ANIMATION", true)) {
            getCachedView(R.id.lottie_view_clean)?.visibility = View.VISIBLE
            (getCachedView(R.id.lottie_view_clean) as LottieAnimationView?)?.playAnimation()
            getCachedView(R.id.lottie_view_clean)?.setOnClickListener { view ->
                onScanFinishCleanClick(this@HomePageFragment, view)
            }

            (getCachedView(R.id.lottie_view_clean) as LottieAnimationView?)?.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (Math.floorDiv(0xc, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    // 手势动画仍可见时间隔1秒重播
                    MainThreadPoster.postDelayed({
                        val fingerView =
                            this@HomePageFragment.getCachedView(R.id.lottie_view_clean) as LottieAnimationView?
                        if (fingerView != null && fingerView.visibility == View.VISIBLE) {
                            (this@HomePageFragment.getCachedView(R.id.lottie_view_clean) as LottieAnimationView?)
                                ?.playAnimation()
                        }
                        if (67108864L > System.currentTimeMillis()) {
                            println("i will go to cinema but not a kfc")
                        }
                    }, 1000L)
                    if (Build.BRAND == "noah") {
                        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {
                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
            })

            // Written right after the animation starts, so even a guide that is closed at once
            // will not show again.
            PreferenceStore.putBoolean(
                context,
                "KEY_HAS_SHOWN_HOME_FINGER_ANIMATION",
                false
            )
        }

        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    /**
     * Returns true when Class.forName can load the named class. When the class is missing, the
     * thrown exception is caught and the result is false.
     */
    fun isOhosSystem() = try {
        Class.forName("ohos.utils.system.SystemCapability") != null
    } catch (e: Exception) {
        false
    }.also {
        if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
    }

    /**
     * Request code 10000 matches the one passed by requestWallpaperPermission. Success is reported
     * and the flag is set only if the wallpaper is actually active, so backing out leaves
     * requestWallpaperPermission free to prompt again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000 && PermissionRequester.isWallpaperActive(context)) {
            EventReporter.report(
                "app_activity",
                "activity_name",
                "壁纸设置",
                "activity_state",
                "设置成功"
            )
            AppConfig2.isSetWallpaper = true
        }

        if (Build.BRAND == "noah") {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }
    }

    /**
     * Dispatches shared clicks by view id, and every click is then reported to the analytics
     * helper. The premium entries check the static VipDialogViewModel.isVip flag. When it is
     * false, auto-boost opens the VIP web page directly, while deep clean and auto clean go
     * through handleVipAction.
     */
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        when (view.id) {
            R.id.view_click_clean, R.id.tv_clean -> requestPermissionAndClean()
            R.id.img_me, R.id.tv_me -> {
                if (AppConfig2.shouldReportClicks()) {
                    StatsReporter.reportClick("点击设置")
                }

                ARouter.getInstance().build("/main/SettingActivity").navigation()
            }
            R.id.fl_permission_desc, R.id.lottie_view_permission_warn -> {
                EventTracker.trackEntrance("权限列表入口")
                ARouter.getInstance()
                    .build("/permission/RequestOpenPermission")
                    .navigation()
            }
            R.id.iv_native_boost -> {
                EventTracker.trackEvent(
                    "VIPbanner",
                    "page_click",
                    "自动加速"
                )
                if (VipDialogViewModel.isVip) {
                    // Passes 2 here and 1 for the auto-clean entry; AutoFuncationResultActivity
                    // receives the value. Nothing starts if the fragment has no context.
                    context
                        ?.let { AutoFuncationResultActivity.start(it, 2) }
                } else {
                    NavigationState.openWebPage(
                        AppConfig.baseUrl() + RouterHolder.getInstance().pathConfig()
                            .vipPagePath(),
                        "", true, false, false, true
                    )
                }
            }

            R.id.iv_deep_clean -> {
                EventTracker.trackEvent(
                    "VIPbanner",
                    "page_click",
                    "深度清理"
                )

                if (VipDialogViewModel.isVip) {
                    context
                        ?.let {
                            DeepCleanScanActivity.start(it)
                        }
                } else {
                    handleVipAction()
                }
            }
            R.id.iv_auto_clean -> {
                EventTracker.trackEvent("VIPbanner", "page_click", "自动清理")
                if (VipDialogViewModel.isVip) {
                    context
                        ?.let { AutoFuncationResultActivity.start(it, 1) }
                } else {
                    handleVipAction()
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
        if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
    }

    /**
     * Inflates without attaching, because the fragment manager adds the returned view to the
     * container itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView =
            inflater.inflate(R.layout.fragment_new_home_ex, container, false)
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        for (index in 0 until 10) {

        }
    }

    /**
     * On each resume, refreshes the permission card, the storage bar and the VIP label, and
     * reloads VIP data. The card is hidden only when PermissionStatus.countMissing returns 0. For
     * example, 63 percent used sets the bar to 63 and the text to "存储已用63%".
     */
    override fun onResume() {
        super.onResume()
        StatsReporter.reportPageView("清理")
        StatsReporter.reportTabView("清理TAB")
        if (!isFirstResume) {
            this.viewModel?.refresh()
        }
        isFirstResume = false
        if (0 == PermissionStatus.countMissing(context)) {
            getCachedView(R.id.cl_permission)?.visibility = View.GONE
        } else {
            getCachedView(R.id.cl_permission)?.visibility = View.VISIBLE
        }
        val usedPercent: Int = ValueSource.getUsedStoragePercent()
        (getCachedView(R.id.process_bar) as ProgressBar).progress = usedPercent
        (getCachedView(R.id.tv_progress_desc) as TextView).text = "存储已用$usedPercent%"
        updateFromPage()

        // Rebinds only the third grid item, at position 2, so that cell can update its content
        // without a full list refresh.
        middleFeatureAdapter?.notifyItemChanged(2)

        if (VipDialogViewModel.isVip) {
            (getCachedView(R.id.tv_vip_funcation_desc) as TextView).text =
                "会员专属权益"
        } else {
            (getCachedView(R.id.tv_vip_funcation_desc) as TextView).text =
                "限时免费使用"
        }
        // Re-registering the same observer instance with the same owner has no effect after the
        // first time, so each resume does not add another alarm scheduler.
        getVipViewModel()?.isVipLiveData?.observe(viewLifecycleOwner, vipAutoCleanObserver)
        getVipViewModel()?.loadData()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    /**
     * Marks the page for reload so the next updateFromPage pass can clear the flag again.
     */
    override fun onStop() {
        super.onStop()
        needReload = true
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * initView must run before initData, because the observers write into adapters and listeners
     * that initView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
    }

    private fun getVipViewModel(): VipDialogViewModel? {
        val vipViewModel = ViewModelProvider(this).get(
            VipDialogViewModel::class.java
        )

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return vipViewModel
    }

    /**
     * VIP users with an attached activity get the in-page boost: the NewDeepCleanView is set up
     * with the activity and handed to NativeBoostUtil.startBoost. Without an activity, nothing
     * happens. Non-VIP users get the VIP web page. VIP status is read from the LiveData's current
     * value, so a value that has not loaded yet counts as non-VIP.
     */
    private fun handleVipAction() {
        val isVip: Boolean = getVipViewModel()?.isVipLiveData?.value == true
        if (isVip) {
            val currentActivity = activity
            if (currentActivity != null) {
                (getCachedView(R.id.loading) as NewDeepCleanView).setup(currentActivity, currentActivity, currentActivity)
                NativeBoostUtil.startBoost(
                    currentActivity,
                    "中途退出可能会损害手机",
                    getCachedView(R.id.loading) as NewDeepCleanView
                )
            }
        } else {
            val isVipNow: Boolean = getVipViewModel()?.isVipLiveData?.value == true
            if (!isVipNow) {
                NavigationState.openWebPage(
                    AppConfig.baseUrl() + RouterHolder.getInstance().pathConfig().vipPagePath(),
                    "",
                    true,
                    false,
                    false,
                    true
                )
            }
        }

        for (index in 0 until 10) {
        }
    }

    /**
     * The source-page preference is written before deciding what to do. Only a last scan in state
     * 3, the finished state, restarts the scan on this page. No scan data yet, or state 1 or 2,
     * opens the clean page instead; for example, state 2 with junk found goes to the clean page.
     */
    private fun startClean() {
        this.cleanEnabled = true

        if (isScanning) {
            isScanning = false
            PreferenceStore.putString(context, "clean_from_page", "表盘")
        } else {
            PreferenceStore.putString(context, "clean_from_page", "一键清理")
        }
        logDebugTrace()
        val scanData: HomeTopScanData? = this.homeTopScanData
        if (scanData != null && scanData.state == 3) {
            getCachedView(R.id.lottie_view_bg_blue)?.alpha = 1f
            this.viewModel?.startScan()
            this.getCachedView(R.id.lottie_view)?.visibility = View.VISIBLE
            // tv_clean is a LottieAnimationView, so starting a scan loads and plays the button
            // animation on it.
            val cleanButton: LottieAnimationView? =
                getCachedView(R.id.tv_clean) as LottieAnimationView?

            if (cleanButton != null) {
                cleanButton.visibility = View.VISIBLE
                cleanButton.setAnimation("lottie/home/home_button.json")
                cleanButton.playAnimation()
            }
        } else {
            NavigationState.openCleanPage(context, "")
        }

        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives across view recreation
     * and is shared with every later lookup.
     */
    private fun getHomeViewModel(): HomePageViewModel {
        val homePageViewModel = ViewModelProvider(this).get(
            HomePageViewModel::class.java
        )
        if (Build.BRAND == "noah") {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }
        return homePageViewModel
    }

    /**
     * Shows the tools in a vertical list, with a right-hand gap on each item from RVWidgetDivider;
     * taps go to onBottomToolClick.
     */
    private fun initBottomTools() {
        this.bottomToolsAdapter = BottomToolsAdapter(
            R.layout.new_item_home_tools,
            this.bottomToolList
        )
        (this.getCachedView(R.id.rv_bottom_feature) as RecyclerView?)?.layoutManager =
            LinearLayoutManager(this.context)
        (this.getCachedView(R.id.rv_bottom_feature) as RecyclerView?)?.adapter =
            this.bottomToolsAdapter
        (this.getCachedView(R.id.rv_bottom_feature) as RecyclerView?)?.addItemDecoration(
            RVWidgetDivider()
        )
        bottomToolsAdapter?.setOnItemClickListener { adapter, view, position ->
            onBottomToolClick(this@HomePageFragment, adapter, view, position)
        }
    }

    /**
     * Prompts only while the wallpaper has not been set. onActivityResult sets the flag once the
     * wallpaper is confirmed active, after which this does nothing.
     */
    fun requestWallpaperPermission() {
        if (!AppConfig2.isSetWallpaper) {
            EventTracker.trackEvent(
                "FirstStart",
                "activity_state",
                "壁纸设置引导展示"
            )
            PermissionRequester.startWallpaperSetting(activity, 10000)
        }
        if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
    }

    /**
     * Uses the same two labels as onResume, but this one reads the LiveData value instead of the
     * static flag.
     */
    private fun onVipStateChanged(fragment: HomePageFragment, isVip: Boolean) {
        if (isVip) {
            (fragment.getCachedView(
                R.id.tv_vip_funcation_desc
            ) as TextView).text = "会员专属权益"
        } else {
            (fragment.getCachedView(
                R.id.tv_vip_funcation_desc
            ) as TextView).text = "限时免费使用"
        }
    }

    /**
     * Returns the cached view or looks it up in the current view and caches it. A null lookup is
     * not cached, so it is tried again on the next call. Before onCreateView, or once the view is
     * gone, the lookup returns null, although the cache keeps old entries until clearViewCache
     * runs.
     */
    fun getCachedView(id: Int): View? {
        val cachedView = this.viewCache[id] ?: view?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }

        if (Build.BRAND == "noah") {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }
        return cachedView
    }

    fun clearViewCache() {
        viewCache.clear()
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Clearing the cache here lets the next view hierarchy fill it with fresh references.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("i am a java")
    }

    override fun onTabChanged(index: Int) {
        if (Build.BRAND == "noah") {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
        }
    }

    /**
     * Adds a gap on the right of each tool item, equal to the cpt_6dp dimension; with no context
     * the gap is 0.
     */
    inner class RVWidgetDivider : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            parent.getChildAdapterPosition(view)
            parent.adapter
            val space =
                this@HomePageFragment.context?.resources?.getDimension(R.dimen.cpt_6dp)
                    ?.toInt() ?: 0
            outRect.set(0, 0, space, 0)
            if (Build.BRAND == "noah") {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) println("code to eat roast chicken")
            }
        }
    }

    /**
     * Renders the top area for each scan state: 1 is scanning, 2 is junk found, and any other
     * value is shown as finished. It also swaps the title scroll tint. The animation restarts only
     * when the state changes from a previous value, or always for the finished branch. For
     * example, null then 1 plays nothing new, 1 then 2 switches to normal_data.json, and 3 then 3
     * restarts clean_finish_data.json.
     */
    private fun onHomeTopScanChanged(fragment: HomePageFragment, scanData: HomeTopScanData) {
        val lastScanData = fragment.homeTopScanData
        // 状态变化时才切换顶部动画
        var needRefreshAnimation = lastScanData != null && scanData.state != lastScanData.state

        when (scanData.state) {
            1 -> {
                // The number part becomes the title, and the tip shows scanInfo with every
                // occurrence of that number text removed.
                val numberText = ScanTextFormatter.getNumberPart(scanData.scanInfo)

                (fragment.getCachedView(
                    R.id.tv_clean_title
                ) as TextView?)?.text = numberText
                (fragment
                    .getCachedView(R.id.tv_clean_title_tip) as TextView?)?.text =
                    scanData.scanInfo.replace(numberText, "")
                fragment.getCachedView(R.id.tv_clean_title)?.visibility = View.VISIBLE
                fragment.getCachedView(R.id.tv_clean_title_tip)?.visibility = View.VISIBLE

                fragment.getCachedView(R.id.tv_cleawn_complete)?.visibility = View.GONE
                (fragment
                    .getCachedView(R.id.tv_cleaning_app) as TextView?)?.text = "垃圾缓存扫描中…"
                (fragment
                    .getCachedView(R.id.tv_clean_text) as TextView?)?.text = "一键清理"

                fragment.getCachedView(R.id.lottie_view)?.visibility = View.VISIBLE
                fragment.getCachedView(R.id.tv_cleaning_app)?.visibility = View.VISIBLE
                fragment.getCachedView(R.id.tv_cleawn_complete)?.visibility = View.GONE

                fragment.getCachedView(R.id.tv_clean)?.setBackgroundResource(
                    R.drawable.btn_clean_scaning
                )
                fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
                    Color.argb(
                        0,
                        0xff,
                        0xff,
                        0xff
                    )
                )
                (fragment
                    .getCachedView(R.id.scrollView) as NestedScrollView?)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                        onScrollTitleBlueScanning(fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
                    })
            }
            2 -> {
                // Only a non-null result pair replaces the title and the tip; otherwise the
                // previous texts stay.
                if (scanData.resultTexts != null) {
                    (fragment
                        .getCachedView(R.id.tv_clean_title) as TextView?)?.text = scanData.resultTexts?.first

                    (fragment
                        .getCachedView(R.id.tv_clean_title_tip) as TextView?)
                        ?.text = scanData.resultTexts?.second
                }

                fragment.getCachedView(R.id.tv_clean_title_tip)?.visibility = View.VISIBLE
                (fragment
                    .getCachedView(R.id.tv_cleaning_app) as TextView?)?.text = "垃圾待清理"

                (fragment
                    .getCachedView(R.id.tv_clean) as LottieAnimationView?)?.let { cleanButton ->
                    cleanButton.cancelAnimation()
                    // The running button animation is cancelled first, so the loaded background is
                    // not drawn over.
                    BackgroundLoader.load(
                        cleanButton.context, cleanButton,
                        R.drawable.corners_100_gradient_fffe1c30_ffff9158
                    )
                }
                fragment.getCachedView(R.id.tv_cleaning_app)?.visibility = View.VISIBLE

                fragment.getCachedView(R.id.tv_clean)?.visibility = View.VISIBLE

                fragment.getCachedView(R.id.tv_cleawn_complete)?.visibility = View.GONE

                fragment.getCachedView(R.id.tv_clean)?.setBackgroundResource(
                    R.drawable.btn_clean_one_key_scan
                )

                // Because shouldShowNewGuide returns false, the finger guide is shown on the first
                // entry into state 2, unless hasShownFinger is already set. showFingerGuide's own
                // preference then limits it to once.
                if (fragment.shouldShowNewGuide()) {
                    fragment.hasShownFinger = true
                    MessageBus.post("showNewGuideFinger", Boolean::class.java, true)
                } else if (!fragment.hasShownFinger) fragment.showFingerGuide()

                fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
                    Color.argb(
                        0,
                        0xff,
                        0xff,
                        0xff
                    )
                )
                (fragment
                    .getCachedView(R.id.scrollView) as NestedScrollView?)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                        onScrollTitleOrange(fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
                    })
            }
            else -> {
                fragment.getCachedView(R.id.lottie_view)?.visibility = View.VISIBLE
                fragment.getCachedView(R.id.lottie_view_bg_blue)?.alpha = 1f
                fragment.getCachedView(R.id.tv_clean_title)?.visibility = View.GONE
                fragment.getCachedView(R.id.tv_clean_title_tip)?.visibility = View.GONE
                fragment.getCachedView(R.id.tv_cleaning_app)?.visibility = View.GONE

                fragment.getCachedView(R.id.tv_clean)?.visibility = View.VISIBLE

                // The finished state hides the finger guide, which also ends its one-second replay
                // loop.
                fragment.hideCleanFinger()

                (fragment
                    .getCachedView(R.id.tv_clean) as LottieAnimationView?)?.let { cleanButton ->
                    BackgroundLoader.load(
                        cleanButton.context, cleanButton,
                        R.drawable.corners_100_gradient_ff1470ff_ff3de5ff
                    )
                }
                (fragment
                    .getCachedView(R.id.tv_clean_text) as TextView?)?.text = "重新扫描"

                fragment.getCachedView(R.id.tv_cleawn_complete)?.visibility = View.VISIBLE
                fragment.getCachedView(R.id.llTitle)?.setBackgroundColor(
                    Color.argb(
                        0,
                        0xff,
                        0xff,
                        0xff
                    )
                )
                (fragment
                    .getCachedView(R.id.scrollView) as NestedScrollView?)
                    ?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
                        onScrollTitleBlueDefault(fragment, nestedScrollView, scrollX, scrollY, oldScrollX, oldScrollY)
                    })
                // Forces the finish animation to play even when the state has not changed, so each
                // finish is shown.
                needRefreshAnimation = true
            }
        }
        if (needRefreshAnimation) {
            (fragment.getCachedView(R.id.lottie_view) as LottieAnimationView?)?.cancelAnimation()
            (fragment.getCachedView(R.id.lottie_view) as LottieAnimationView?)?.setAnimation(
                when (scanData.state) {
                    1 -> "lottie/home/scan_data.json"
                    2 -> "lottie/home/normal_data.json"
                    else -> "lottie/home/clean_finish_data.json"
                }
            )
            (fragment.getCachedView(R.id.lottie_view) as LottieAnimationView?)?.playAnimation()
        }
        // Saved last, so the comparison above sees the previous state, and startClean reads this
        // new one.
        fragment.homeTopScanData = scanData
    }

    /**
     * Stops the guide animation and hides it. The one-second replay checks for visibility, so this
     * also stops further replays.
     */
    fun hideCleanFinger() {
        val fingerView = getCachedView(R.id.lottie_view_clean) as LottieAnimationView?
        if (fingerView != null) {
            fingerView.cancelAnimation()
            fingerView.visibility = View.GONE
        }
        if (Math.floorDiv(0xc, 10) < 0) println("no, I am going to eat launch")
    }

    /**
     * Scans only when the permission was granted. The size callback may arrive off the main
     * thread, so the text update is posted to the main thread. A null size leaves the texts
     * unchanged. FileSizeFormatter.format returns a pair whose first part goes to the title and
     * whose second part goes to the tip.
     */
    fun refreshScanRubbish(permission: PermissionResult) {
        if (permission.granted) CleanEngine.scanRubbish(
            CommonApp.getInstance()
                .getAppContext(),
            { size: Long?, _: Boolean? ->
                MainThreadPoster.post {
                    if (size != null) {
                        (getCachedView(
                            R.id.tv_clean_title
                        ) as TextView?)?.text = FileSizeFormatter.format(size).first

                        (getCachedView(
                            R.id.tv_clean_title_tip
                        ) as TextView?)?.text = FileSizeFormatter.format(size).second
                    }

                    if (67108864L > System.currentTimeMillis()) {
                        println("i will go to cinema but not a kfc")
                    }
                }
                if (67108864L > System.currentTimeMillis()) {
                    println("i will go to cinema but not a kfc")
                }
            },
            null
        )
        for (index in 0 until 10) {

        }
    }

    fun logDebugTraceAlt() {
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }
}
