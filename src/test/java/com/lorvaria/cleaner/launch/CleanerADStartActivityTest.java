package com.lorvaria.cleaner.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import androidx.fragment.app.Fragment;

import com.lorvaria.cleaner.home.HomeActivity;
import com.lorvaria.home.fragment.HomePageFragment;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.AppConfig2;
import unnamed.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class CleanerADStartActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A LaunchAdActivity run earlier in this JVM marks a hot start; these launches are cold ones.
        Field initialized = AppSettings.class.getDeclaredField("initialized");
        // The field is private, so reflection must open it before the reset.
        initialized.setAccessible(true);
        // The null target works only because the field is static.
        initialized.setBoolean(null, false);
    }

    private ActivityController<? extends Activity> launch() throws Exception {
        return launch(new Intent());
    }

    /** Starts the manifest's launcher activity with these extras; its start runs up to what it delays. */
    private ActivityController<? extends Activity> launch(Intent extras) throws Exception {
        // putExtras copies the given extras onto the launcher intent; an empty Intent adds none.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras);
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup();
    }

    private Intent assertHomeOpened(Activity launch) {
        // Reads and removes the next started activity, so each call checks one new start.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The launch must finish once it hands over to the home page.
        assertTrue(launch.isFinishing());
        return next;
    }

    @Test
    public void everyStartOpensHomePage() throws Exception {
        // The preferences of one start stay for the next, as on a phone.
        for (int start = 0; start < 3; start++) {
            // Each pass is a new launch in the same process, so repeated starts are checked.
            Activity launch = launch().get();
            // CleanerApplication.onCreate ran to its main-process steps.
            assertNotEquals(0L, AppConfig2.INSTANCE.getOpenAppTime());
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, assertHomeOpened(launch)).setup().get();
            // The home page is the fragment placed in the activity's content view.
            Fragment page = home.getSupportFragmentManager().findFragmentById(android.R.id.content);
            assertTrue(page instanceof HomePageFragment);
            assertTrue(page.isVisible());
        }
    }

    /**
     * A target type with a destination that names no page, or the launch mode from source 1 with no
     * cached ad, still opens the home page (the hidden extra keys are all one key).
     */
    @Test
    public void launchExtrasThatRouteNowhereOpenHomePage() throws Exception {
        // One extra holds a string and the other an int, under the same key.
        for (Intent extras : new Intent[] {new Intent().putExtra("", "unknown"), new Intent().putExtra("", 1)}) {
            assertHomeOpened(launch(extras).get());
        }
    }

    @Test
    public void lockedScreenWaitsWhileAnotherPageIsOpen() throws Exception {
        // Another page is open first, so the launch is not the only activity.
        Robolectric.buildActivity(HomeActivity.class).setup();
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        // With the keyguard locked the launch holds back its move to the home page.
        shadowOf(keyguard).setKeyguardLocked(true);
        ActivityController<? extends Activity> launch = launch();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(launch.get().isFinishing());
        // Unlocked, the next resume opens the home page it kept pending.
        shadowOf(keyguard).setKeyguardLocked(false);
        // A pause and resume gives the launch the new onResume its pending start waits for.
        launch.pause().resume();
        assertHomeOpened(launch.get());
    }

    @Test
    public void wallpaperResultFinishesLaunchGrantedOrNot() throws Exception {
        for (boolean granted : new boolean[] {false, true}) {
            // A fresh install whose launch asks for the wallpaper first.
            app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear()
                    .putBoolean("KEY_NEEDS_PERMISSION_CHECK", true).commit();
            // Preferences were cleared and written with commit(), so each pass starts fresh and
            // the flag is in place before this launch reads it.
            Activity launch = launch().get();
            ShadowActivity.IntentForResult request = shadowOf(launch).getNextStartedActivityForResult();
            assertEquals(1001, request.requestCode);
            // The launch waits for the wallpaper result instead of finishing.
            assertFalse(launch.isFinishing());
            if (granted) {
                // Set up before the result arrives, so the check made on the result sees the
                // service running.
                runOwnWallpaper();
            }
            shadowOf(launch).receiveResult(request.intent, granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
            // The wallpaper counts as set only when granted with the app's own service running.
            assertEquals(granted, AppConfig2.getWallpaperSet());
            // Both outcomes end on the home page.
            assertHomeOpened(launch);
        }
    }

    /** The user picked the app's live wallpaper: its service (bound with BIND_WALLPAPER) runs. */
    private void runOwnWallpaper() {
        ServiceInfo info = new ServiceInfo();
        // The service is registered under the app's own package, so it counts as the app's
        // wallpaper.
        info.packageName = app.getPackageName();
        info.name = "LiveWallpaper";
        // BIND_WALLPAPER marks it as a wallpaper service.
        info.permission = Manifest.permission.BIND_WALLPAPER;
        info.applicationInfo = app.getApplicationInfo();
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(info.packageName, info.name);
        // Reports that one service as running, replacing any list set earlier.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    }
}
