package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.APKFilesFragment;
import com.lorvaria.cleaner.module.home.appmanager.UninstallFragment;
import com.lorvaria.cleaner.module.home.appmanager.view.AppManageFragmentStatePagerAdapter;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppManageTabControllerTest {

    /** createView stops at the hidden tab colours: Color.parseColor(decrypt("")) throws. */
    @Test
    public void createViewBuildsPagerAndTabsUpToTheHiddenColoursThenDestroyReleases() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppManageTabController controller = new AppManageTabController(activity, activity.getSupportFragmentManager());
        // Everything built before the throw is checked below.
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> controller.createView(activity.getLayoutInflater(), R.layout.app_manage_main_layout));

        ViewPager pager = controller.viewPager;
        AppManageFragmentStatePagerAdapter adapter = controller.pagerAdapter;
        assertSame(adapter, pager.getAdapter());
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof UninstallFragment);
        // The first tab's fragment is marked as the initial page.
        assertTrue(((BaseFragment) adapter.getItem(0)).getInitialPage());
        assertTrue(adapter.getItem(1) instanceof APKFilesFragment);

        LinearLayout strip = controller.tabLayout.getSlidingTabStrip();
        assertEquals(2, strip.getChildCount());
        assertEquals(activity.getString(R.string.app_manage_main_tab_uninstall_name), ((TextView) strip.getChildAt(0)).getText());
        assertEquals(activity.getString(R.string.app_manage_main_tab_apk_name), ((TextView) strip.getChildAt(1)).getText());
        // Tab 0 starts selected, and its fragment is the current one.
        assertTrue(controller.getTabView(0).isSelected());
        assertSame(controller.getFragment(0), controller.getCurrentFragment());

        // References are kept because destroy nulls the controller's fields.
        ArrayList<BaseFragment> fragments = controller.fragments;
        // destroy detaches the adapter, empties the tab strip and the fragment list, and nulls the
        // pager and tab layout.
        controller.destroy();
        assertNull(pager.getAdapter());
        assertEquals(0, strip.getChildCount());
        assertTrue(fragments.isEmpty());
        assertNull(controller.viewPager);
        assertNull(controller.tabLayout);
    }
}
