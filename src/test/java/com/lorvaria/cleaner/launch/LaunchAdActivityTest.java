package com.lorvaria.cleaner.launch;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.enmityandroid.server.ctsconfis.R;
import com.lorvaria.cleaner.launch.view.StartupView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.CleanerStateManager;

@RunWith(RobolectricTestRunner.class)
public class LaunchAdActivityTest {

    @Test
    public void splashFinishesWhenItsViewCompletes() {
        // Starting from the background shows that setup itself marks the app as foreground.
        CleanerStateManager.INSTANCE.setForeground(false);
        ActivityController<LaunchAdActivity> controller = Robolectric.buildActivity(LaunchAdActivity.class).setup();
        LaunchAdActivity activity = controller.get();
        assertTrue(activity.findViewById(R.id.jakebe) instanceof StartupView);
        assertTrue(CleanerStateManager.INSTANCE.isForeground());
        // Back is swallowed. The activity finishes only when its StartupView completes, and one
        // second of main-looper time lets that happen.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        // Pausing and then stopping must clear the foreground flag again.
        controller.pause().stop();
        assertFalse(CleanerStateManager.INSTANCE.isForeground());
    }
}
