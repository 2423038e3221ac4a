package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorvaria.base.base.fragment.BaseFragment;
import com.lorvaria.base.view.CommonActionBar;
import com.lorvaria.base.view.SlidingTabLayout;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.module.home.appmanager.APKFilesFragment;
import com.lorvaria.cleaner.module.home.appmanager.UninstallFragment;
import com.lorvaria.cleaner.module.home.appmanager.view.AppManageFragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * 应用管理的页签管理器
 */
public class AppManageTabController {
    public Context appContext;
    /**
     * fragment管理器
     */
    public FragmentManager fragmentManager;
    public ViewPager viewPager;
    public View rootView;
    public SlidingTabLayout tabLayout;
    public AppManageFragmentStatePagerAdapter pagerAdapter;

    public ArrayList<BaseFragment> fragments;
    public int currentPosition = 0;
    public boolean destroyed = false;

    public AppManageTabController(Context context, FragmentManager fragmentManager) {
        this.appContext = context.getApplicationContext();
        this.fragmentManager = fragmentManager;
    }

    public View createView(LayoutInflater inflater, int resource) {

        rootView = inflater.inflate(resource, null);

        initViews();

        return rootView;
    }

    public final void initViews() {
        CommonActionBar actionBar = rootView.findViewById(R.id.main_actionbar);

        setupViewPager();
        setupTabLayout();
    }

    public View getTabView(int position) {
        if ( tabLayout == null ) return null;
        return tabLayout.getSlidingTabStrip().getChildAt(position);
    }

    public BaseFragment getFragment(int index) {
        return fragments == null ? null : fragments.get(index);
    }

    public BaseFragment getCurrentFragment() {
        return getFragment(currentPosition);
    }

    public void destroy() {
        destroyed = true;

        if ( tabLayout != null ) {
            tabLayout.setViewPager(null);
            tabLayout.setOnPageChangeListener(null);
            tabLayout = null;
        }

        if ( viewPager != null ) {
            viewPager.setAdapter(null);
            viewPager = null;
        }

        if ( pagerAdapter != null ) {
            pagerAdapter.release();
            pagerAdapter = null;
        }

        if ( fragments != null ) {
            fragments.clear();
            fragments = null;
        }

        rootView = null;
        fragmentManager = null;
    }

    /**
     * 初始化ViewPager
     */
    public final void setupViewPager() {

        viewPager = rootView.findViewById(R.id.main_fragment_container);

        fragments = new ArrayList<>();
        BaseFragment fragment = new UninstallFragment();
        fragment.setInitialPage(true);
        fragments.add(0, fragment);
        fragment = new APKFilesFragment();
        fragments.add(1, fragment);

        pagerAdapter = new AppManageFragmentStatePagerAdapter(
                fragmentManager);
        pagerAdapter.setFragments(fragments);

        viewPager.setAdapter(pagerAdapter);
    }

    public final void setupTabLayout() {
        tabLayout = rootView.findViewById(R.id.main_tabbar);

        Resources res = appContext.getResources();
        LinearLayout.LayoutParams tabLp = new LinearLayout.LayoutParams(0, res.getDimensionPixelSize(R.dimen.app_manage_main_tabbar_height));
        tabLp.gravity = Gravity.CENTER;
        LayoutInflater inflater = LayoutInflater.from(appContext);
        ArrayList<View> views = new ArrayList<>();

        TextView tabTv = (TextView) inflater.inflate(R.layout.app_manage_main_tab_item, null);
        tabTv.setText(R.string.app_manage_main_tab_uninstall_name);
        tabTv.setLayoutParams(tabLp);
        views.add(tabTv);

        tabTv = (TextView) inflater.inflate(R.layout.app_manage_main_tab_item, null);
        tabTv.setText(R.string.app_manage_main_tab_apk_name);
        tabTv.setLayoutParams(tabLp);
        views.add(tabTv);
        tabLayout.setCustomTabViews(views);
        tabLayout.setDivideEquale(true);

        tabLayout.setSelectedIndicatorHeight(res.getDimensionPixelSize(R.dimen.app_manage_main_tabbar_selected_indicator_height));
        tabLayout.setBottomBorderHeight(0);
        tabLayout.setViewPager(viewPager);
        final int primaryColor = Color.parseColor(StringDecryptor.decrypt(""));
        final int secondColor = Color.parseColor(StringDecryptor.decrypt(""));
        tabLayout.setCustomTabColorizer(new SlidingTabLayout.TabColorizer() {

            @Override
            public int getPrimaryColor(int position) {
                return primaryColor;
            }

            @Override
            public int getSecondaryColor(int position) {
                return secondColor;
            }
        });
        tabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if ( fragments == null || destroyed ) return;

                int index = viewPager.getCurrentItem();
                int size = fragments.size();
                for ( int i = 0; i < size; i++ ) {
                    fragments.get(i).onTabScrollStateChanged(state, index);
                }

                // Switch the selected page once scrolling has settled on a different page
                if ( state != ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE && index != currentPosition ) {
                    getFragment(currentPosition).onTabDeselected();
                    getTabView(currentPosition).setSelected(false);
                    currentPosition = index;
                    getCurrentFragment().onTabSelected();
                    getTabView(currentPosition).setSelected(true);
                }
            }
        });
    }
}
