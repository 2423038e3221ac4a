package com.lorvaria.cleaner.application.base;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.multidex.MultiDexApplication;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.launch.CleanerADStartActivity;
import com.lorvaria.cleaner.module.HomeWatcherManager;
import com.lorvaria.cleaner.module.home.permission.activity.GuideOpenActivity;
import com.lorvaria.cleaner.module.home.permission.activity.PermissionListActivity;
import com.xm.ark.base.utils.device.AppUtils;

import unnamed.SplashActivity;
import unnamed.StringDecryptor;
import unnamed.ChannelChecker;
import unnamed.AppConfig;
import unnamed.EventReporter;
import unnamed.SharedPrefsHelper;
import unnamed.CleanerStateManager;
import unnamed.ActivityTracker;
import unnamed.ActivityStackManager;
import unnamed.AppSettings;

/**
 * 程序入口
 **/
public class BaseApplication extends MultiDexApplication {
    public static final String logTag = CleanerStateManager.class.getSimpleName();

    public static boolean launchFlag = false;

    /**
     * 渠道类型
     */
    public static int channelType = 1;

    /**
     * 当前应用的进程名
     */
    public String curProcessName = "";

    public int startedActivityCount = 0;

    public long lastCheckTime;

    /**
     * 最后一个Activity停止（进入后台）的时间
     */
    public long lastStopTime = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        curProcessName = AppUtils.getCurProcessName(Utils.getApp());
        if (getPackageName().equals(curProcessName)) {
            registerLifecycleCallbacks();
        }

        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public void reportChannelLaunch() {
        String channel = null;
        switch (channelType) {
            case 1:
                if (TextUtils.isEmpty(null)) {
                    if (ChannelChecker.check()) {
                        channel = StringDecryptor.decrypt("");
                    } else {
                        channel = StringDecryptor.decrypt("");
                    }
                } else {
                    channel = StringDecryptor.decrypt("");
                }
                break;
            case 2:
                channel = StringDecryptor.decrypt("");
                break;
            case 3:
                channel = StringDecryptor.decrypt("");
                break;
            case 4:
                channel = StringDecryptor.decrypt("");
                break;
            case 5:
                channel = StringDecryptor.decrypt("");
                break;
            case 8:
                channel = StringDecryptor.decrypt("");
                break;
        }

        LogUtils.d(StringDecryptor.decrypt("") + channel);

        if (!TextUtils.isEmpty(channel)) {
            String finalChannel = channel;
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    EventReporter.instance.report(StringDecryptor.decrypt(""),
                            StringDecryptor.decrypt("")
                            , StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), finalChannel);

                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
            }, 3000);
        }

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public final void registerLifecycleCallbacks() {
        /*开始监听Home键*/
        final HomeWatcherManager watcherManager = HomeWatcherManager.getInstance(this);
        watcherManager.startWatch();
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                /*记录已经创建的activity*/
                String className = activity.getLocalClassName();
                ActivityTracker.getInstance().record(className);
                if (className.contains(StringDecryptor.decrypt("")) || className.contains(StringDecryptor.decrypt(""))
                        || className.contains(StringDecryptor.decrypt(""))) {
                    if (TextUtils.equals(SplashActivity.class.getCanonicalName(), className)) {

                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }

                        return;
                    }
                    ActivityStackManager.getInstance().push(activity);
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onActivityStarted(final Activity activity) {
                startedActivityCount++;

                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("i am a java");
                }

                LogUtils.d(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + activity.getLocalClassName());
                if (getStartedActivityCount() == 1) {

                    reportChannelLaunch();

                    CleanerStateManager.getInstance().setLaunching(true);
                    ActivityStackManager.getInstance().setForeground(true);
                    if (activity.getLocalClassName().contains(StringDecryptor.decrypt("")) || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt(""))
                            || activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(StringDecryptor.decrypt("")) ||
                            activity.getLocalClassName().contains(PermissionListActivity.class.getCanonicalName())
                            || activity.getLocalClassName().contains(GuideOpenActivity.class.getCanonicalName())
                            || (activity.getLocalClassName().contains(HomeActivity.class.getCanonicalName()) && launchFlag)) {
                        CleanerStateManager.getInstance().setLaunching(false);

                        for (int i = 0; i < 10; i++) {
                        }

                        return;
                    }
                    if (AppConfig.enabled) {

                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }

                        return;
                    }
                    final boolean configFlag = activity.getLocalClassName().contains(StringDecryptor.decrypt(""));
                    if (configFlag && CleanerADStartActivity.sLaunchedFlag) {
                        CleanerStateManager.getInstance().setLaunching(false);

                        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                            System.out.println("code to eat roast chicken");
                        }

                        return;
                    }

                    if (activity.getLocalClassName().contains(StringDecryptor.decrypt(""))) {
                        lastCheckTime = System.currentTimeMillis();
                        if (CleanerStateManager.getInstance().isLaunching()) {
                            CleanerStateManager.getInstance().setResumed(false);
                            CleanerStateManager.getInstance().setLaunching(false);

                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }

                            return;
                        }
                        if (lastStopTime != -1) {
                            long firstLaunchTime = SharedPrefsHelper.getLong(StringDecryptor.decrypt(""), 0);
                            /*距首次启动时间不超过60秒则只记录日志*/
                            if (System.currentTimeMillis() - firstLaunchTime <= 60000L) {
                                LogUtils.d(getLogTag(), StringDecryptor.decrypt("") + firstLaunchTime + StringDecryptor.decrypt(""));
                            } else {

                                /*判断进入后台是否已经超过10秒*/
                                if (System.currentTimeMillis() - lastStopTime >= 10000L) {
                                    navigateToRoute(configFlag);
                                } else {
                                    LogUtils.d(getLogTag(), StringDecryptor.decrypt("") + lastStopTime + StringDecryptor.decrypt(""));
                                }
                            }
                        }
                    }
                } else {
                    CleanerStateManager.getInstance().setLaunching(false);
                }
                //激活Home键监听
                watcherManager.activate();

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }


            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityStackManager.getInstance().setCurrent(activity);

                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

                if (getStartedActivityCount() == 0) {
                    //最后一个可见的Activity停止了，处于后台
                    lastStopTime = System.currentTimeMillis();
                    CleanerStateManager.getInstance().recordStop(activity);
                    ActivityStackManager.getInstance().setForeground(false);
                }

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println("code to eat roast chicken");
                }

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }

            }
        });
    }

    private int getStartedActivityCount() {
        int countValue = startedActivityCount;

        for (int i = 0; i < 10; i++) {
        }

        return countValue;
    }

    /**
     * 按设置决定是否跳转路由页面
     */
    public final void navigateToRoute(boolean configFlag) {

        if (AppSettings.isEnabled(CommonApp.getInstance().getContext())) {
            com.lorvaria.base.utils.LogUtils.log(logTag, StringDecryptor.decrypt(""));
            CleanerStateManager.getInstance().setLaunching(false);

            for (int i = 0; i < 10; i++) {
            }
        } else {
            com.lorvaria.base.utils.LogUtils.log(logTag, StringDecryptor.decrypt(""));
            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                    .withBoolean(StringDecryptor.decrypt(""), configFlag)
                    .withBoolean(StringDecryptor.decrypt(""), true)
                    .navigation();

            if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("code to eat roast chicken");
            }
        }
    }

    private static String getLogTag() {
        String tag = logTag;

        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        return tag;
    }
}
