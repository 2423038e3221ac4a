package com.lorvaria.cleaner.launch;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RomUtils;
import com.enmityandroid.server.ctsconfis.R;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.CleanerSpUtil;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.application.base.BaseApplication;
import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.cleaner.home.vm.HomeViewModel;
import com.lorvaria.cleaner.launch.view.StartupView;
import com.lorvaria.cleaner.utils.CommonSettingConfig;
import com.lorvaria.cleaner.widget.notification.NotificationActionReceiver;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.SplashCallback;
import unnamed.ConfigHolder;
import unnamed.StringDecryptor;
import unnamed.PreferenceWriter;
import unnamed.EventTracker;
import unnamed.MainThreadPoster;
import unnamed.StatsReporter;
import unnamed.AppFlags;
import unnamed.EventReporter;
import unnamed.PermissionChecker;
import unnamed.NavigationState;
import unnamed.AppInitializer;
import unnamed.ServiceManager;
import unnamed.ProcessCleaner;
import unnamed.AdConfigHolder;
import unnamed.PrefsStore;
import unnamed.RouterHolder;
import unnamed.ActivityStackManager;
import unnamed.NetworkRequester;
import unnamed.BannerLoader;
import unnamed.AnalyticsLogger;
import unnamed.DeviceStateChecker;
import unnamed.AdListener;
import unnamed.IntentHandler;
import unnamed.AppSettings;
import unnamed.WindowHelper;
import unnamed.ConfigStore;
import unnamed.LifecycleDelegate;
import unnamed.EventDispatcher;
import unnamed.PermissionRequester;
import unnamed.AdManager;
import unnamed.AppConfig2;

@Route(path = "/app/CleanerADStartActivity")
public class CleanerADStartActivity extends AppCompatActivity implements SplashCallback {
    public static final String LOG_TAG = StringDecryptor.decrypt("");
    public static final String launchModeKey = StringDecryptor.decrypt("");
    public static final String launchSourceKey = StringDecryptor.decrypt("");
    public static boolean sLaunchedFlag;

    static {
        StringDecryptor.decrypt("");
        sLaunchedFlag = false;
    }

    @Autowired(name = "routeUri")
    public Uri routeUri = null;

    @Autowired(name = "path")
    public String routePath = null;

    @Autowired(name = "from")
    public String fromSource = null;

    @Autowired
    public String extraData = null;
    public boolean pendingNavigation = false;
    public boolean pendingShowAd = false;
    public boolean adLoading = false;
    public boolean strategyFlag = true;
    public boolean firstResume = true;
    public StartupView startupView;
    public HomeViewModel homeViewModel;
    public boolean serviceBound = false;
    public AdListener adListener = new AdListener() {
        @Override
        public void onAdFinished(boolean success) {
            AppSettings.saveAdResult(CleanerADStartActivity.this, success);
            CleanerADStartActivity.this.onAdResult(success);
        }

        @Override
        public void loadAd() {
        }
    };
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTransparentWindow();
        setContentView(R.layout.tu);
        LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + toString());
        initComponents();
        IntentHandler.runStartup();
        IntentHandler.handleShareIntent(getIntent());
        this.adListener.attach(this);
    }

    public final void applyTransparentWindow() {
        overridePendingTransition(-1, -1);
        // Draw behind translucent system bars
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
            return;
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppSettings.setSplashShowing(AdManager.getAppContext(), false);
    }

    public final void handleDebugFlag() {
        boolean debugValue = getIntent().getBooleanExtra(StringDecryptor.decrypt(""), false);
        LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + debugValue);
        if (debugValue) {
            StatsReporter.reportEntry(StringDecryptor.decrypt(""));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.firstResume) {
            this.firstResume = false;
        }
        AppConfig2.refreshDailyState();
        if (this.pendingNavigation) {
            launchHomeActivity(this.pendingShowAd);
        }
    }

    @Override
    public void finish() {
        super.finish();
        this.pendingNavigation = false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        NavigationState.isNavigating = false;
        RouterHolder.getInstance().getRouter().handleIntent(getIntent());
    }

    public final void initComponents() {
        AppSettings.setLaunchTime(System.currentTimeMillis());
        LifecycleDelegate.with(this).init();
        AppSettings.setLaunchHandled(getApplicationContext(), false);
        AppInitializer.init();
        WindowHelper.setup(this);
        this.homeViewModel = new HomeViewModel(CommonApp.getInstance().getApplication());
        CleanerSpUtil.INSTANCE.recordLaunch();
        handleDebugFlag();
        this.startupView = findViewById(R.id.jakeg5);
        this.startupView.setFinishCallback(this);
        this.strategyFlag = AppSettings.isStrategyEnabled(getApplication());
        StatsReporter.setStrategyFlag(this.strategyFlag);
        AdConfigHolder.load();
        if (NotificationActionReceiver.launchedFromNotification) {
            NotificationActionReceiver.launchedFromNotification = false;
        } else {
            AppConfig2.setGoHome(true);
        }
        RouterHolder.getInstance().getRouter().handleIntent(getIntent());
        String openCountKey = StringDecryptor.decrypt("");
        int openCount = PrefsStore.getInt(openCountKey, 0);
        PrefsStore.putInt(openCountKey, openCount + 1);
        if (PrefsStore.getInt(StringDecryptor.decrypt(""), 0) == 1) {
            PrefsStore.putLong(StringDecryptor.decrypt(""), System.currentTimeMillis());
        }
    }

    private void scheduleStartup() {
        routeStartup();
    }

    public final void checkPermissionsAndStart() {
        ConfigStore.currentStrategy = StringDecryptor.decrypt(this.strategyFlag ? "" : "");
        if (RomUtils.isXiaomi()) {
            finishLaunch();
        } else if (!AppConfig2.getWallpaperSet()) {
            LogUtils.logTagged(LOG_TAG, StringDecryptor.decrypt(""));
            EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            if (PermissionChecker.INSTANCE.isAllowed()) {
                finishLaunch();
            } else {
                PermissionRequester.request(this, 1001);
            }
            EventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            ConfigHolder.INSTANCE.prefetch(this);
            CommonSettingConfig.getInstance().refresh();
        } else {
            finishLaunch();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + requestCode + StringDecryptor.decrypt("") + resultCode);
        // Result of the permission request started in checkPermissionsAndStart
        if (requestCode == 1001) {
            LogUtils.log(StringDecryptor.decrypt(""));
            BaseApplication.launchFlag = true;
            MainThreadPoster.postDelayed(new Runnable() {
                @Override
                public void run() {
                    BaseApplication.launchFlag = false;
                }
            }, 20000L);
            StatsReporter.reportProperty(StringDecryptor.decrypt(""), this.strategyFlag ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
            boolean isReady = PermissionRequester.isGranted(this);
            if (isReady) {
                EventReporter.report(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                AppConfig2.setWallpaperSet(true);
                LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
                StatsReporter.reportProperty(StringDecryptor.decrypt(""), this.strategyFlag ? StringDecryptor.decrypt("") : StringDecryptor.decrypt(""));
                StatsReporter.reportEvent(StringDecryptor.decrypt(""));
            } else {
                StatsReporter.reportEvent(StringDecryptor.decrypt(""));
                StatsReporter.reportEvent(StringDecryptor.decrypt(""));
            }
            PreferenceWriter.putBoolean(StringDecryptor.decrypt(""), isReady);
            StatsReporter.reportEvent(StringDecryptor.decrypt(""));
            finishLaunch();
        }
    }

    public final void routeStartup() {
        if (AppSettings.isInitialized(this)) {
            startMainFlow();
        } else if (!AppConfig2.needsPermissionCheck()) {
            finishLaunch();
        } else {
            checkPermissionsAndStart();
        }
    }

    public final void finishLaunch() {
        invokeReflectiveFlag();
        AnalyticsLogger.log(StringDecryptor.decrypt(""));
        this.startupView.complete();
    }

    public void onAdResult(boolean adSuccess) {
        AnalyticsLogger.log(StringDecryptor.decrypt(""));
        if (!adSuccess && !DeviceStateChecker.isRestricted()) {
            ProcessCleaner.attachActivity(this);
            ProcessCleaner.registerReceivers(getApplication());
            ProcessCleaner.startServices(getApplication());
            ProcessCleaner.scheduleTasks(this);
            startStartupView();
            ServiceManager.INSTANCE.start();
        }
        String reportPos = adSuccess ? StringDecryptor.decrypt("") : StringDecryptor.decrypt("");
        if (!adSuccess) {
            NetworkRequester.getInstance().fetchConfig(
                    response -> AppSettings.saveServerValue(response.getString(StringDecryptor.decrypt(""))),
                    error -> {
                    });
        }
        BannerLoader.getInstance().preload(result -> {
        });
        if (adSuccess) {
            EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            ProcessCleaner.setActive(false);
        }
        EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""), reportPos);
        this.homeViewModel.refresh();
        runStartupTask();
        IntentHandler.reportCurrentState();
    }

    public final void postStartupTask() {
        MainThreadPoster.post(new Runnable() {
            @Override
            public final void run() {
                CleanerADStartActivity.this.scheduleStartup();
            }
        });
    }

    public final boolean handleIntentRoute() {
        String targetType = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        String targetDest = getIntent().getStringExtra(StringDecryptor.decrypt(""));
        IntentHandler.handleActionIntent(getIntent());
        if (!TextUtils.isEmpty(targetType)) {
            AppFlags.routedLaunch = true;
            if (!TextUtils.isEmpty(targetDest)) {
                int navType = -1;
                switch (targetDest.hashCode()) {
                    case -1378100790:
                        if (targetDest.equals(StringDecryptor.decrypt(""))) {
                            navType = 4;
                            break;
                        }
                        break;
                    case -831719532:
                        if (targetDest.equals(StringDecryptor.decrypt(""))) {
                            navType = 1;
                            break;
                        }
                        break;
                    case 2044658:
                        if (targetDest.equals(StringDecryptor.decrypt(""))) {
                            navType = 3;
                            break;
                        }
                        break;
                    case 2694965:
                        if (targetDest.equals(StringDecryptor.decrypt(""))) {
                            navType = 0;
                            break;
                        }
                        break;
                    case 64208425:
                        if (targetDest.equals(StringDecryptor.decrypt(""))) {
                            navType = 2;
                            break;
                        }
                        break;
                }
                if (navType != 0) {
                    if (navType != 1) {
                        if (navType != 2) {
                            if (navType != 3) {
                                if (navType == 4) {
                                    String fullRoute = getIntent().getStringExtra(StringDecryptor.decrypt(""));
                                    if (TextUtils.isEmpty(fullRoute)) {
                                        ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation(this);
                                    } else {
                                        ARouter.getInstance().build(fullRoute).navigation(this);
                                    }
                                    finish();
                                }
                            } else {
                                ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation(this);
                                finish();
                                return true;
                            }
                        } else {
                            ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation(this);
                            finish();
                            return true;
                        }
                    } else {
                        ARouter.getInstance().build(StringDecryptor.decrypt("")).navigation(this);
                        finish();
                        return true;
                    }
                } else {
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.putExtra(StringDecryptor.decrypt(""), targetType);
                    intent.putExtra(StringDecryptor.decrypt(""), targetDest);
                    startActivity(intent);
                    finish();
                    return true;
                }
            }
            return isFinishing();
        }
        return false;
    }

    public final void startStartupView() {
        this.startupView.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getInstance().unregister(this);
        if (this.serviceConnection != null && this.serviceBound) {
            unbindService(this.serviceConnection);
        }
    }

    public final void startMainFlow() {
        LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
        if (this.adLoading) {
            return;
        }
        this.adLoading = true;
        AnalyticsLogger.log(StringDecryptor.decrypt(""));
        PreferenceWriter.putBoolean(StringDecryptor.decrypt(""), true);
        StatsReporter.reportEvent(StringDecryptor.decrypt(""));
        AppConfig2.setConfigFstProgress(false);
        AppConfig2.setGoHome(true);
        if (handleIntentRoute()) {
            return;
        }
        if (getIntent().getIntExtra(launchModeKey, -1) != -1) {
            LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""));
            int launchSource = getIntent().getIntExtra(launchSourceKey, -1);
            if (launchSource == 1) {
                openHomeIfNeeded();
                return;
            } else {
                launchHomeActivity(true);
                return;
            }
        }
        if (this.routeUri != null) {
            LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + this.routeUri.toString());
            ARouter.getInstance().build(this.routeUri).navigation();
        } else if (this.routePath != null) {
            LogUtils.logTagged(StringDecryptor.decrypt(""), StringDecryptor.decrypt("") + this.routePath);
            ARouter.getInstance().build(this.routePath).navigation();
        }
        launchHomeActivity(true);
    }

    public final void openHomeIfNeeded() {
        if (AdManager.getCachedAd(getApplicationContext()) != null) {
            launchHomeActivity(false);
        } else {
            launchHomeActivity(true);
        }
    }

    public final void launchHomeActivity(boolean delay) {
        if (DeviceStateChecker.isRestricted() && ActivityStackManager.getInstance().hasPendingActivity()) {
            this.pendingNavigation = true;
            this.pendingShowAd = delay;
            return;
        }
        Intent intent = new Intent(this, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecryptor.decrypt(""), delay);
        intent.putExtra(StringDecryptor.decrypt(""), this.fromSource);
        intent.putExtra(StringDecryptor.decrypt(""), this.extraData);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    public final void runStartupTask() {
        postStartupTask();
    }

    public final void invokeReflectiveFlag() {
        try {
            Method method = Class.forName(StringDecryptor.decrypt("")).getDeclaredMethod(StringDecryptor.decrypt(""), Boolean.TYPE);
            method.setAccessible(true);
            method.invoke(null, true);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSplashFinished() {
        startMainFlow();
    }
}
