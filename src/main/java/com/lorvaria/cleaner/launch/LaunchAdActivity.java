/*
 * Splash screen reached through its router path that shows a StartupView and finishes itself when
 * that view reports completion through SplashCallback. onCreate injects the intent flags, styles
 * the system bars, inflates the layout, logs and tracks an event, starts the view and hands the
 * back-to-home flag to the shared CleanerStateManager. onResume and onStop toggle that manager's
 * foreground flag around this screen's visible period.
 */
package com.lorvaria.cleaner.launch;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.enmityandroid.server.ctsconfis.R;
import com.lorvaria.cleaner.launch.view.StartupView;

import unnamed.AppConfig2;
import unnamed.AppSettings;
import unnamed.CleanerStateManager;
import unnamed.EventTracker;
import unnamed.LogHelper;
import unnamed.ResumeTracker;
import unnamed.SplashCallback;
import unnamed.StringDecryptor;

@Route(path = "/launch/LaunchAdActivity")
public class LaunchAdActivity extends AppCompatActivity implements SplashCallback {
    public StartupView startupView;

    @Autowired(name = "BACK_INDEX_FROM_HOT_TYPE")
    public boolean backIndexFromHotType;
    @Autowired(name = "is_back_to_home")
    public boolean isBackToHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before isBackToHome is read further down, or the field would still
        // hold its default false.
        ARouter.getInstance().inject(this);
        // From Lollipop on, the status bar is made transparent by drawing its background with a
        // clear color; older versions fall back to the translucent status flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        setContentView(R.layout.jaag);
        LogHelper.log(StringDecryptor.decrypt("JnafFPllWxWuR+RFme1VhQ=="), StringDecryptor.decrypt("xvUHZ/oeHsna0JuS3vM7nIyirBAgJNCUJ3oeuOplUQA="));

        EventTracker.trackEvent(StringDecryptor.decrypt("/0vSt6+bV0aY1hiE4gp7arWImpZTbbCRHo2ona5oQs2J6756VGTE2kOgFWGe1HNz"));



        startupView = findViewById(R.id.jakebe);
        // The callback is registered before start so that completion can reach onFinish.
        startupView.setFinishCallback(this);
        startupView.start();
        AppConfig2.setGoHome(true);
        CleanerStateManager.getInstance().setBackToHome(isBackToHome);

        AppSettings.initialize();
        if(Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(Math.floorDiv(12, 10) < 0) System.out.println("no, I am going to eat launch");
    }

    @Override
    public void onResume() {
        //设置应用在前台
        CleanerStateManager.getInstance().setForeground(true);
        super.onResume();

        ResumeTracker.onActivityResumed(this);
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");

    }

    @Override
    public void onStop() {
        CleanerStateManager.getInstance().setForeground(false);
        super.onStop();
        if(System.currentTimeMillis() < Build.VERSION.SDK_INT) System.out.println("i am a java");
    }

    @Override
    public void onBackPressed() {
        if(67108864L > System.currentTimeMillis()) System.out.println("i will go to cinema but not a kfc");
    }

    @Override
    public void onFinish() {
        finish();
        for(int i = 0; i < 10; i++)
        {
        }
    }
}
