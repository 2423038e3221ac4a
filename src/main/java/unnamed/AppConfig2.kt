/*
 * Exposes persisted app state as Kotlin properties and setter functions. Each one calls
 * getConfigTable for a ConfigTable and forwards a fixed key plus a default to PrefsStore. Nothing
 * is cached in the object, so every read and write goes straight to the store, and a value set in
 * one place is seen by the next read anywhere. Daily counters are tied together by
 * refreshDailyState, which stamps the first launch once and, when DateUtils.isSameDay says the day
 * has changed, stamps dailyCheckTime and calls resetDailyCounters. Members marked JvmStatic can
 * also be called from Java as static methods; the rest go through instance.
 */
package unnamed

import com.lorvaria.cleaner.application.base.BaseApplication
import kotlin.jvm.JvmStatic
import kotlin.random.Random

/**
 * 应用配置工具类，用于管理应用内的各种状态和配置
 * 底层存储表名为 sp_table_config
 */
object AppConfig2 {

    /** Java reads the object as AppConfig2.instance. */
    @JvmField
    val instance: AppConfig2 = this
    
    /** 应用首次启动时间（毫秒） */
    var firstLaunchTime: Long
        get() = getConfigTable().getLong("kfoat_dkqweqfkdkdf", 0L)
        set(value) {
            // The 0 default stands for no launch recorded yet; refreshDailyState writes this only
            // while it still reads 0, so the first stored time is kept.
            getConfigTable().putLong("kfoat_dkqweqfkdkdf", value)
        }
    
    /** 每日检查状态的最后时间（毫秒） */
    var dailyCheckTime: Long
        get() = getConfigTable().getLong("kfoatid_dkcvdffalsldf", 0L)
        set(value) {
            // Written only by refreshDailyState when the day changes, so it holds the time of the
            // last daily reset, not of the last check.
            getConfigTable().putLong("kfoatid_dkcvdffalsldf", value)
        }

    @JvmStatic
    fun clearFlag(flag: Boolean) {
    }
    
    /**
     * 重置所有每日计数器
     * 包括显示次数、引导蒙版和小部件限制等
     */
    fun resetDailyCounters() {
        // 重置每日显示总次数
        setResultPageShowTimes(0)
        // 重置小部件每日限制标志
        setWidgetDailyLimit(false)
        // 重置首页引导蒙版显示状态
        setShowHomeGuideMask(false)
        // 重置到达结果页次数
        arriveResultPage=0
        // 重置垃圾清理页计数
        junkCleanPage=0
    }

    /**
     * 是否设置了壁纸
     */
    @JvmStatic
    var isSetWallpaper: Boolean
        /**
         * 获取壁纸设置状态
         * @return 如果设置了壁纸返回true，否则返回false
         */
        @JvmName("getWallpaperSet")
        get() = getConfigTable().getBoolean("KEY_SET_WALLPAPER", false)
        /**
         * 设置壁纸状态
         * @param value true表示设置了壁纸，false表示未设置
         */
        @JvmName("setWallpaperSet")
        set(value) = getConfigTable().putBoolean("KEY_SET_WALLPAPER", value)

    /**
     * 已设置的小部件数量
     */
    @JvmStatic
    var settingWidgetNumber: Int
        get() = getConfigTable().getInt("SETTING_WIDGET_NUMBER", 0)
        set(value) = getConfigTable().putInt("SETTING_WIDGET_NUMBER", value)

    /**
     * 应用启动次数
     * 不能超过Int的最大值，防止溢出
     */
    @JvmStatic
    var appOpenNumber: Int
        get() = getConfigTable().getInt("APP_OPEN_NUMBER", 0)
        set(value) {
            // 防止溢出
            if (value > Int.MAX_VALUE) {
                getConfigTable().putInt("APP_OPEN_NUMBER", Int.MAX_VALUE)
            } else {
                getConfigTable().putInt("APP_OPEN_NUMBER", value)
            }
        }

    /**
     * 到达结果页次数
     */
    @JvmStatic
    var arriveResultPage: Int
        get() = getConfigTable().getInt("KEY_ARRIVE_RESULT_PAGE", 0)
        set(value) {
            // Set back to 0 by resetDailyCounters, so the count covers only the current day once
            // refreshDailyState has run.
            getConfigTable().putInt("KEY_ARRIVE_RESULT_PAGE", value)
        }

    /**
     * Reads true until false is stored, so a fresh install sees it as the first visit; the same
     * true default holds for the progress flags below.
     */
    @JvmStatic
    var firstIntoHomePage: Boolean
        get() = getConfigTable().getBoolean("first_into_home_page",true)
        set(value) = getConfigTable().putBoolean("first_into_home_page", value)

    @JvmStatic
    var openAppTime: Long
        get() = getConfigTable().getLong("KEY_OPEN_APP_TIME", 0L)
        set(value) = getConfigTable().putLong("KEY_OPEN_APP_TIME", value)

    @JvmStatic
    var configFstProgress: Boolean
        get() = getConfigTable().getBoolean("KEY_CONFIG_FST_PROGRESS", true)
        set(value) = getConfigTable().putBoolean("KEY_CONFIG_FST_PROGRESS", value)

    @JvmStatic
    var continueConfigFstProgress: Boolean
        get() = getConfigTable().getBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", true)
        set(value) = getConfigTable().putBoolean("KEY_CONTINUE_CONFIG_FST_PROGRESS", value)

    /**
     * Unlike arriveResultPage, this count and its time stamps are not touched by
     * resetDailyCounters, so they carry over from day to day.
     */
    @JvmStatic
    var showInsertPageNumber: Int
        get() = getConfigTable().getInt("SHOW_INSERT_PAGE_NUMBER", 0)
        set(value) = getConfigTable().putInt("SHOW_INSERT_PAGE_NUMBER", value)

    @JvmStatic
    var showInsertPageTime: Long
        get() = getConfigTable().getLong("SHOW_INSERT_PAGE_TIME", 0)
        set(value) = getConfigTable().putLong("SHOW_INSERT_PAGE_TIME", value)

    @JvmStatic
    var showInsertPageLoop24StarTime: Long
        get() = getConfigTable().getLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", 0)
        set(value) = getConfigTable().putLong("SHOW_INSERT_PAGE_LOOP_24_STAR_TIME", value)

    /**
     * vipLastShowTime and openVipTime have no JvmStatic, so Java reaches them only through
     * instance.
     */
    var vipLastShowTime: Long
        get() = getConfigTable().getLong("KEY_VIP_LAST_SHOW_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_VIP_LAST_SHOW_TIME", value)

    var openVipTime: Long
        get() = getConfigTable().getLong("KEY_OPEN_VIP_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_OPEN_VIP_TIME", value)

    @JvmStatic
    var lockscreenNewsOpenOrNot: Boolean
        get() = getConfigTable().getBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", true)
        set(value) = getConfigTable().putBoolean("KEY_LOCKSCREEN_NEWS_OPEN_OR_NOT", value)

    @JvmStatic
    var nativeFromPage: String?
        get() = getConfigTable().getString("KEY_NATIVE_FROM_PAGE", "")
        set(value) = getConfigTable().putString("KEY_NATIVE_FROM_PAGE", value)

    /**
     * Like the other time stamps, these read 0 until a value is stored.
     */
    var exportImgTime: Long
        get() = getConfigTable().getLong("KEY_EXPORT_IMG_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_EXPORT_IMG_TIME", value)

    var autoBoostTime: Long
        get() = getConfigTable().getLong("KEY_AUTO_BOOST_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_AUTO_BOOST_TIME", value)

    var autoCleanTime: Long
        get() = getConfigTable().getLong("KEY_AUTO_CLEAN_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_AUTO_CLEAN_TIME", value)

    /**
     * 首次读取为0时生成20..500之间的随机数并保存
     */
    var imageRestorationPhoto: Int
        get() = getConfigTable().getInt("KEY_IMAGE_RESTORATION_PHOTO", 0).let {
            // Example: the first read finds 0, picks a number from 20 to 500 inclusive, say 137,
            // stores it and returns it; later reads return 137. Storing 0 through the setter makes
            // the next read pick a new number.
            if (it == 0){
                (20..500).random(Random).also {
                    getConfigTable().putInt("KEY_IMAGE_RESTORATION_PHOTO", it)
                }
            } else {
                it
            }
        }
        set(value) = getConfigTable().putInt("KEY_IMAGE_RESTORATION_PHOTO", value)

    @JvmStatic
    var consultingSwitch: Boolean
        get() = getConfigTable().getBoolean("KEY_CONSULTING_SWITCH", true)
        set(value) = getConfigTable().putBoolean("KEY_CONSULTING_SWITCH", value)

    @JvmStatic
    var configFstPhoneBoostProgress: Boolean
        get() = getConfigTable().getBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", true)
        set(value) = getConfigTable().putBoolean("KEY_CONFIG_FST_PHONE_BOOST_PROGRESS", value)

    @JvmStatic
    var widgetUpdateNumber: Int
        get() = getConfigTable().getInt("WIDGET_UPDATE_NUMBER", 0)
        set(value) = getConfigTable().putInt("WIDGET_UPDATE_NUMBER", value)

    /**
     * The default is the current time, so until a value is stored each read returns now and moves
     * with the clock instead of staying fixed.
     */
    @JvmStatic
    var configNotifyNextRefreshIntervalTime: Long
        get() = getConfigTable().getLong("KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME", System.currentTimeMillis())
        set(value) = getConfigTable().putLong("KEY_CONFIG_NOTIFY_NEXT_REFRESH_INTERVAL_TIME", value)

    @JvmStatic
    var configNotifyFirstClickIntervalTime: Long
        get() = getConfigTable().getLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", 0)
        set(value) = getConfigTable().putLong("KEY_CONFIG_NOTIFY_FIRST_CLICK_INTERVAL_TIME", value)

    @JvmStatic
    var requestWriteStoragePermission: Int
        get() = getConfigTable().getInt("REQUEST_WRITE_STORAGE_PERMISSION", 0)
        set(value) = getConfigTable().putInt("REQUEST_WRITE_STORAGE_PERMISSION", value)

    /**
     * Reset to 0 by resetDailyCounters on each new day, like arriveResultPage.
     */
    @JvmStatic
    var junkCleanPage: Int
        get() = getConfigTable().getInt("KEY_JUNK_CLEAN_PAGE", 0)
        set(value) = getConfigTable().putInt("KEY_JUNK_CLEAN_PAGE", value)

    /**
     * 检查是否是新的一天，并执行每日重置逻辑
     * 当检测到日期变更时，重置相关统计数据
     */
    @JvmStatic
    fun refreshDailyState() {
        // Read once so that, on the first run, firstLaunchTime and dailyCheckTime get the same
        // stamp.
        val currentTime = System.currentTimeMillis()
        
        // 如果是首次启动，记录首次启动时间
        if (firstLaunchTime == 0L) {
            firstLaunchTime = currentTime
        }
        
        // 检查是否是同一天，如果不是则重置每日计数器
        if (!DateUtils.isSameDay(dailyCheckTime, currentTime)) {
            // Stamping before the reset means later calls on the same day see isSameDay true and
            // skip it, so the reset is not repeated within that day.
            dailyCheckTime = currentTime
            // 重置所有每日计数器
            resetDailyCounters()
        }
    }

    @JvmStatic
    fun setSettingWidgetSuccess(success: Boolean) {
        // Write-only here: no getter in this object reads SETTING_WIDGET_SUCCESS.
        getConfigTable().putBoolean("SETTING_WIDGET_SUCCESS", success)
    }

    /**
     * 设置结果页每日显示总次数
     */
    @JvmStatic
    fun setResultPageShowTimes(times: Int) {
        val limitedTimes = times
        // resetDailyCounters passes 0 here on each new day; the value is stored as given.
        getConfigTable().putInt("KEY_RESULT_PAGE_SHOW_TIMES", limitedTimes)
    }

    /**
     * 设置小部件每日限制标志
     * 用于控制小部件的每日显示限制
     */
    @JvmStatic
    fun setWidgetDailyLimit(limit: Boolean) {
        // Stored false by resetDailyCounters on each new day.
        getConfigTable().putBoolean("KEY_WIDGET_DAILY_LIMIT", limit)
    }

    /**
     * 设置首页引导蒙版显示状态
     * 用于控制首页引导蒙版的显示
     * @param isShow true表示已显示，false表示未显示
     */
    @JvmStatic
    fun setShowHomeGuideMask(isShow:Boolean){
        // resetDailyCounters passes false here on each new day.
        getConfigTable().putBoolean("KEY_SHOW_HOME_GUIDE_MASKasdasd", isShow)
    }

    @JvmStatic
    fun setGoHome(success: Boolean) {
        // Not part of the daily reset; stays as last stored.
        getConfigTable().putBoolean("is_go_home", success)
    }

    /** Off until stored on; when on, the launch screen checks the wallpaper permission first. */
    @JvmStatic
    fun needsPermissionCheck() = getConfigTable().getBoolean("KEY_NEEDS_PERMISSION_CHECK", false)

    /** The launch flag lives in [BaseApplication.launchFlag]. */
    fun setLaunchFlag(flag: Boolean) { BaseApplication.launchFlag = flag }

    /** Time of the last boost; 0 means none yet. */
    fun getLastBoostTime() = getConfigTable().getLong("KEY_LAST_BOOST_TIME", 0L)

    /**
     * No getter for this key exists in this object.
     */
    fun setVipSourcePage(page: String) = getConfigTable().putString("KEY_VIP_SOURCE_PAGE", page)

    /** On until stored off. */
    fun shouldReportClicks() = getConfigTable().getBoolean("KEY_SHOULD_REPORT_CLICKS", true)

    /**
     * Builds a new ConfigTable on every call, so each property access creates one short-lived
     * wrapper; no table is held by the object.
     */
    fun getConfigTable(): ConfigTable {
        return ConfigTable.openTable("sp_table_config")
    }

    @JvmStatic
    fun setConfigFstJunkCleanProgress(isConfigFst: Boolean) {
        // Stores the flag under its own key; no property in this object reads it back.
        getConfigTable().putBoolean(
            "KEY_CONFIG_FST_JUNK_CLEAN_PROGRESS",
            isConfigFst
        )
    }
    /**
     * Each typed get and put passes its key, value or default straight to PrefsStore with no
     * conversion or checks, so nullable keys and values reach it unchanged.
     */
    class ConfigTable(name: String) {

        fun putBoolean(key: String?, value: Boolean) {
            PrefsStore.putBoolean(key, value)
        }

        fun getBoolean(key: String?, defValue: Boolean): Boolean {
            return PrefsStore.getBoolean(key, defValue)
        }

        fun putString(key: String?, value: String?) {
            PrefsStore.putString(key, value)
        }

        fun getString(key: String?, defValue: String?): String? {
            return PrefsStore.getString(key, defValue)
        }

        fun putInt(key: String?, value: Int) {
            PrefsStore.putInt(key, value)
        }

        fun getInt(key: String?, defValue: Int): Int {
            return PrefsStore.getInt(key, defValue)
        }

        fun putLong(key: String?, value: Long) {
            PrefsStore.putLong(key, value)
        }

        fun getLong(key: String?, defValue: Long): Long {
            return PrefsStore.getLong(key, defValue)
        }

        /**
         * openTable is the only factory and returns a fresh ConfigTable each time.
         */
        companion object ConfigTableFactory {
            fun openTable(name: String): ConfigTable {
                return ConfigTable(name)
            }
        }

    }
}
