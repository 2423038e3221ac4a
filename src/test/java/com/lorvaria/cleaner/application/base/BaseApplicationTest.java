package com.lorvaria.cleaner.application.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lorvaria.cleaner.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ActivityStackManager;
import unnamed.ActivityTracker;
import unnamed.CleanerStateManager;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    @Test
    public void callbacksFollowStartsAndStops() throws Exception {
        // The cast needs the manifest's application to be a BaseApplication.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() runs create, start and resume, so the launch counts as one started activity.
        ActivityController<? extends Activity> launch = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
        List<String> records = ActivityTracker.INSTANCE.getRecords();
        // The tracker's newest record is the launch activity's local class name.
        assertEquals(launch.get().getLocalClassName(), records.get(records.size() - 1));
        // The app counts started activities: 1 with only the launch running.
        assertEquals(1, app.startedActivityCount);
        assertTrue(ActivityStackManager.INSTANCE.isForeground());
        // The launch opens the home page; the launch stopping leaves the app in the foreground.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // Both activities have started, so the count is 2 before either stops.
        assertEquals(2, app.startedActivityCount);
        launch.pause().stop();
        assertEquals(1, app.startedActivityCount);
        assertTrue(ActivityStackManager.INSTANCE.isForeground());
        // -1 while the app has not gone to the background; a stop with another activity still
        // started leaves it so.
        assertEquals(-1L, app.lastStopTime);
        // The last one stopping sends it to the background.
        home.pause().stop();
        assertEquals(0, app.startedActivityCount);
        assertFalse(ActivityStackManager.INSTANCE.isForeground());
        // The last activity to stop is recorded by its local class name.
        assertEquals(home.get().getLocalClassName(), CleanerStateManager.INSTANCE.getLastStopped());
        // Set to a positive time once the count reaches 0.
        assertTrue(app.lastStopTime > 0);
        // Restarting the stopped home page starts it again: count 1 and the app back in the
        // foreground.
        home.restart();
        assertEquals(1, app.startedActivityCount);
        assertTrue(ActivityStackManager.INSTANCE.isForeground());
    }
}
