package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Paint;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.lorvaria.cleaner.activity.CloseVipPromptActivity;
import com.lorvaria.cleaner.data.CommodityBean;
import com.lorvaria.cleaner.databinding.ActivityVipBinding;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.lorvaria.stub.billing.PayClient;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfig2;

@RunWith(RobolectricTestRunner.class)
public class VipDialogActivityTest {
    /**
     * One minute in milliseconds, used to backdate the stored last-show time.
     */
    private static final long MINUTE = 60_000L;

    @Before
    public void setUp() {
        // With no stored last-show time, the first open in each test counts as a first show.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        // Both VIP flags are static and outlive a test, so they are reset before each one.
        PayClient.setVip(false);
        VipDialogViewModel.isVip = false;
    }

    /** Opens the page with the intent that start sends. */
    private static VipDialogActivity open(CommodityBean bean) {
        // start() needs an Activity to launch from. The intent it sends is replayed to build the
        // page, so the page gets start's extras exactly.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VipDialogActivity.start(host, bean);
        return Robolectric.buildActivity(VipDialogActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    private static ActivityVipBinding views(VipDialogActivity page) {
        // The page holds its binding as a wider type, so tests cast it to the VIP layout's
        // binding.
        return (ActivityVipBinding) page.binding;
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static void assertOpened(Activity from, Class<?> page) {
        assertEquals(page.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageShowsOfferAndCloseOpensPrompt() {
        VipDialogActivity page = open(new CommodityBean("9.9"));
        ActivityVipBinding b = views(page);
        assertEquals("9.9", b.tvPrice.getText().toString());
        assertTrue((b.tvOriginalPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals(2, b.banner.getRealCount());
        int item = b.banner.getCurrentItem();
        // Five seconds is long enough for the banner's auto-scroll to move off the current item.
        idle(Duration.ofSeconds(5));
        assertTrue(b.banner.getCurrentItem() != item);
        assertEquals(View.VISIBLE, b.countdownLayout.getVisibility());
        assertTrue(b.agreementCheckBox.isChecked());

        // Tapping the free-play entry hides the native ad slot.
        b.llFreePlayAd.performClick();
        assertEquals(View.GONE, b.nativeAdView.getVisibility());
        // Closing does not only finish: it opens the close prompt first.
        b.ivClose.performClick();
        assertOpened(page, CloseVipPromptActivity.class);
        assertTrue(page.isFinishing());
    }

    @Test
    public void countdownFirstShowWithinFifteenMinutesNewDayAndSameDay() {
        long before = System.currentTimeMillis();
        ActivityVipBinding b = views(open(null));
        assertTrue(AppConfig2.instance.getVipLastShowTime() >= before);
        // Minutes then seconds; the first tick comes a few frame-milliseconds after the start.
        assertEquals("1459", b.tvCountdown.getText().toString());
        // 60.5 s covers a whole minute plus the first tick's small offset, so 14:59 becomes 13:59.
        idle(Duration.ofMillis(60_500));
        assertEquals("1359", b.tvCountdown.getText().toString());
        // After 13 more minutes the countdown is still shown; one more minute, about 15 in all,
        // hides it.
        idle(Duration.ofMinutes(13));
        assertEquals(View.VISIBLE, b.countdownLayout.getVisibility());
        idle(Duration.ofMinutes(1));
        assertEquals(View.GONE, b.countdownLayout.getVisibility());

        // A first show five minutes ago leaves ten minutes. The countdown hides after those ten,
        // and reopening does not overwrite the stored time.
        long shown = System.currentTimeMillis() - 5 * MINUTE;
        AppConfig2.instance.setVipLastShowTime(shown);
        b = views(open(null));
        assertEquals(View.VISIBLE, b.countdownLayout.getVisibility());
        idle(Duration.ofMinutes(10));
        assertEquals(View.GONE, b.countdownLayout.getVisibility());
        assertEquals(shown, AppConfig2.instance.getVipLastShowTime());

        // The day check formats both times with a hidden pattern (decrypt("") == ""), so a new day
        // reads as the same day: no countdown, stored time kept.
        shown = System.currentTimeMillis() - 2 * 24 * 60 * MINUTE;
        AppConfig2.instance.setVipLastShowTime(shown);
        b = views(open(null));
        // Two seconds gives a tick time to run had the countdown started.
        idle(Duration.ofSeconds(2));
        assertEquals(View.GONE, b.countdownLayout.getVisibility());
        assertEquals("", b.tvCountdown.getText().toString());
        assertEquals(shown, AppConfig2.instance.getVipLastShowTime());
    }

    @Test
    public void payButtonUncheckedNoWechatAndUnpaidPay() {
        VipDialogActivity page = open(null);
        ActivityVipBinding b = views(page);
        // With no bean, the default price 19.9 is shown.
        assertEquals("19.9", b.tvPrice.getText().toString());

        // Tapping the agreement text toggles the checkbox, which starts checked.
        b.tvAgreement.performClick();
        assertFalse(b.agreementCheckBox.isChecked());
        // While unchecked, pay only shows a toast and starts nothing.
        b.flButton.performClick();
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        b.tvAgreement.performClick();
        b.flButton.performClick();
        assertOpened(page, NoInstallWechatActivity.class);

        // A package named com.tencent.mm makes WeChat count as installed. Pay then opens no page,
        // and an unpaid attempt sets no VIP flag and leaves the page open.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(page.getApplication().getPackageManager()).installPackage(wechat);
        b.flButton.performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(PayClient.getVip() || VipDialogViewModel.isVip || page.isFinishing());

        // The back key leads to the same close prompt as the close button.
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertOpened(page, CloseVipPromptActivity.class);
        assertTrue(page.isFinishing());
    }
}
