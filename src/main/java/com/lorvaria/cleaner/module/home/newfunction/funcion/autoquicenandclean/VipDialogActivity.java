package com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lorvaria.base.CommonApp;
import com.lorvaria.base.utils.LogUtils;
import com.lorvaria.cleaner.R;
import com.lorvaria.cleaner.activity.CloseVipPromptActivity;
import com.lorvaria.cleaner.adapter.ImageAdapter;
import com.lorvaria.cleaner.data.CommodityBean;
import com.lorvaria.cleaner.databinding.ActivityVipBinding;
import com.lorvaria.cleaner.module.home.newfunction.funcion.autoquicenandclean.viewmodel.VipDialogViewModel;
import com.lorvaria.cleaner.utils.NativeBoostUtil;
import com.lorvaria.cleaner.view.dialog.NoInstallWechatActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xmiles.tool.base.activity.AbstractActivity;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppConfig2;
import unnamed.DateUtils;
import unnamed.EnvUtils;
import unnamed.EventTracker;
import unnamed.RouterHolder;
import unnamed.StatusBarUtils;
import unnamed.StringDecryptor;

@Route(path = "/boost/VipDialogPage")
public class VipDialogActivity extends AbstractActivity implements View.OnClickListener {
    public static final String TAG = StringDecryptor.decrypt("");
    public static final String EXTRA_COMMODITY = StringDecryptor.decrypt("");
    public CountDownTimer countDownTimer;


    public static void start(Context context, CommodityBean commodityBean) {
        EventTracker.trackEvent(StringDecryptor.decrypt(""), null, null);
        Intent intent = new Intent(context, VipDialogActivity.class);
        intent.putExtra(EXTRA_COMMODITY, commodityBean);
        context.startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }


    /**
     * 根据不同需求对layout进行布局处理
     */
    public ActivityVipBinding inflateBinding(@NonNull LayoutInflater inflater) {
        ActivityVipBinding viewBinding = ActivityVipBinding.inflate(inflater);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return viewBinding;
    }


    public final VipDialogViewModel initViewModel() {
        VipDialogViewModel model = new ViewModelProvider(this).get(VipDialogViewModel.class);
        for (int i = 0; i < 10; i++) {}
        return model;
    }

    /**
     * 负责页面初始化工作，
     * 例如 ：数据初始化，参数初始化，从外部传入的参数获得具体的初始化数据方式等
     */
    @Override
    public void initData() {
        CommodityBean passedCommodity = (CommodityBean) getIntent().getSerializableExtra(EXTRA_COMMODITY);
        getViewModelOf(this).closePage.observe(this, shouldClose -> {
            if (shouldClose) {
                finish();
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        });


        getViewModelOf(this).commodity.observe(this, commodityBean -> {
            ((ActivityVipBinding) getBindingForPriceText(this)).tvPrice.setText(StringDecryptor.decrypt("") + getViewModelOf(this).commodity.getValue().getUnitPrice());
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        });

        if (null != passedCommodity) {
            //进行商品初始化
            getViewModelOf(this).setCommodity(passedCommodity);
        } else {
            //进行商品初始化
            getViewModelOf(this).loadDefaultCommodity();
        }


        AppConfig2 appConfig2 = AppConfig2.instance;
        long vipLastShowTime = appConfig2.getVipLastShowTime();
        long elapsed = System.currentTimeMillis() - vipLastShowTime;
        LogUtils.d(TAG, StringDecryptor.decrypt("") + DateUtils.formatMillis(vipLastShowTime, StringDecryptor.decrypt("")));
        LogUtils.d(TAG, StringDecryptor.decrypt("") + DateUtils.formatMillis(System.currentTimeMillis(), StringDecryptor.decrypt("")));

        if (vipLastShowTime == 0) {
            appConfig2.setVipLastShowTime(System.currentTimeMillis());
            checkoutTime(15 * 60 * 1000L);
        } else if (elapsed > 0 && elapsed < 15 * 60 * 1000L) {
            checkoutTime(15 * 60 * 1000L - elapsed);
        } else {
            if (!DateUtils.formatMillis(vipLastShowTime, StringDecryptor.decrypt("")).equals(DateUtils.formatMillis(System.currentTimeMillis(), StringDecryptor.decrypt("")))) {
                appConfig2.setVipLastShowTime(System.currentTimeMillis());
                checkoutTime(15 * 60 * 1000L);
            } else {
                ((ActivityVipBinding) binding).countdownLayout.setVisibility(View.GONE);
            }
        }


        //取消按钮点击
        ((ActivityVipBinding) binding).ivClose.setOnClickListener(this);
        ((ActivityVipBinding) binding).llFreePlayAd.setOnClickListener(this);
        ((ActivityVipBinding) binding).flButton.setOnClickListener(this);
        ((ActivityVipBinding) binding).agreementCheckBox.setChecked(true);
        ((ActivityVipBinding) binding).tvPayAgreementDesc.setOnClickListener(this);
        ((ActivityVipBinding) binding).tvAgreement.setOnClickListener(this);

    }


    @Override
    public void initListener() {

    }

    @Override
    public ViewBinding inflateViewBinding(@NonNull LayoutInflater inflater) {
        ActivityVipBinding viewBinding = inflateBinding(inflater);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewBinding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //去掉标题栏
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarMode(this, false);

        if (!AppConfig2.getConfigFstProgress() && !AppConfig2.getContinueConfigFstProgress()) {
            EventTracker.trackEvent(null, StringDecryptor.decrypt(""), null);
        } else {
            EventTracker.trackProgressEvent(null, StringDecryptor.decrypt(""), null);
        }

        ((ActivityVipBinding) binding).tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        ((ActivityVipBinding) binding).nativeAdView.init(this, this, this);

        ArrayList<Integer> datas = new ArrayList<>();
        datas.add(R.drawable.ic_banner_vip_one);
        datas.add(R.drawable.ic_banner_vip_two);
        ((ActivityVipBinding) binding).banner.setAdapter(new ImageAdapter(datas)).addBannerLifecycleObserver(this).setIndicator(((ActivityVipBinding) binding).bannerIndicator, false).isAutoLoop(true).setLoopTime(5000);
        ((ActivityVipBinding) binding).clickArea.setOnClickListener(this::onClick);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


    }


    @Override
    public void onDestroy() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            if (!AppConfig2.getConfigFstProgress() && !AppConfig2.getContinueConfigFstProgress()) {
                EventTracker.trackEvent(null, null, StringDecryptor.decrypt(""));
            } else {
                EventTracker.trackProgressEvent(null, null, StringDecryptor.decrypt(""));
            }
            startActivity(new Intent(this, CloseVipPromptActivity.class));
            finish();
        } else if (v.getId() == R.id.ll_free_play_ad) {
            if (!AppConfig2.getConfigFstProgress() && !AppConfig2.getContinueConfigFstProgress()) {
                EventTracker.trackEvent(null, null, StringDecryptor.decrypt(""));
            } else {
                EventTracker.trackProgressEvent(null, null, StringDecryptor.decrypt(""));
            }
            NativeBoostUtil.INSTANCE.loadNativeAd(this, StringDecryptor.decrypt(""), ((ActivityVipBinding) binding).nativeAdView);
        } else if (v.getId() == R.id.fl_button) {
            if (!((ActivityVipBinding) binding).agreementCheckBox.isChecked()) {
                ToastUtils.showShort(StringDecryptor.decrypt(""));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                for (int i = 0; i < 10; i++) {}
                return;
            }

            EventTracker.trackProgressEvent(null, null, StringDecryptor.decrypt(""));
            if (!AdManager.isWechatInstalled(CommonApp.getInstance().getContext())) {
                startActivity(new Intent(this, NoInstallWechatActivity.class));
            } else {
                getViewModelOf(VipDialogActivity.this).pay(VipDialogActivity.this);
            }

        } else if (v.getId() == R.id.tv_pay_agreement_desc) {
            ARouter.getInstance().build(StringDecryptor.decrypt(""))
                    .withString(StringDecryptor.decrypt(""), buildAgreementUrl())
                    .navigation();
        } else if (v.getId() == R.id.tv_agreement) {
            ((ActivityVipBinding) getBindingForCheck(this)).agreementCheckBox.setChecked(!((ActivityVipBinding) getBindingForCheck(this)).agreementCheckBox.isChecked());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        for (int i = 0; i < 10; i++) {}
    }

    public final String buildAgreementUrl() {
        String productId = RouterHolder.getInstance().getAppParams().getProductId();
        if (EnvUtils.isTestEnv()) {
            String url = StringDecryptor.decrypt("") + productId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return url;
        } else {
            String url = StringDecryptor.decrypt("") + productId;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println("no, I am going to eat launch");
            }
            return url;
        }
    }


    public final void checkoutTime(long remainingMilliseconds) {

        countDownTimer = new CountDownTimer(remainingMilliseconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 计算天数、小时和分钟
                if (((ActivityVipBinding) getBindingForTickCheck(VipDialogActivity.this)).countdownLayout == null || ((ActivityVipBinding) getBindingForTick(VipDialogActivity.this)).tvCountdown == null) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    return;
                }

                long days = millisUntilFinished / (24 * 60 * 60 * 1000);
                millisUntilFinished -= days * (24 * 60 * 60 * 1000);
                long hours = millisUntilFinished / (60 * 60 * 1000);
                millisUntilFinished -= hours * (60 * 60 * 1000);
                long minutes = millisUntilFinished / (60 * 1000);
                long seconds = (millisUntilFinished - minutes * (60 * 1000)) / 1000;

                if (((ActivityVipBinding) getBindingForBanner(VipDialogActivity.this)).countdownLayout.getVisibility() == View.GONE) {
                    ((ActivityVipBinding) getBindingForVisibility(VipDialogActivity.this)).countdownLayout.setVisibility(View.VISIBLE);
                }

                ((ActivityVipBinding) getBindingForTimerText(VipDialogActivity.this)).tvCountdown.setText(StringDecryptor.decrypt("") + minutes + StringDecryptor.decrypt("") + seconds + StringDecryptor.decrypt(""));
                for (int i = 0; i < 10; i++) {}
            }

            @Override
            public void onFinish() {
                // 倒计时结束

                if (((ActivityVipBinding) getBindingForFinish(VipDialogActivity.this)).countdownLayout == null) {
                    if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                    return;
                }

                if (((ActivityVipBinding) getBindingForFinishVisibility(VipDialogActivity.this)).countdownLayout.getVisibility() == View.VISIBLE) {
                    ((ActivityVipBinding) getBindingForCheck(VipDialogActivity.this)).countdownLayout.setVisibility(View.GONE);
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }

            }
        }.start();
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public static ViewBinding getBindingForCheck(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        for (int i = 0; i < 10; i++) {}
        return viewBinding;
    }

    public static ViewBinding getBindingForVisibility(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForPriceText(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForFinish(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForFinishVisibility(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForTimerText(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForBanner(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        for (int i = 0; i < 10; i++) {}
        return viewBinding;
    }

    public static VipDialogViewModel getViewModelOf(VipDialogActivity vipDialogActivity) {
        VipDialogViewModel model = vipDialogActivity.initViewModel();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return model;
    }

    public static ViewBinding getBindingForTickCheck(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return viewBinding;
    }

    public static ViewBinding getBindingForTick(VipDialogActivity vipDialogActivity) {
        ViewBinding viewBinding = vipDialogActivity.binding;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return viewBinding;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            startActivity(new Intent(this, CloseVipPromptActivity.class));
            finish();
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }

            return true;
        }
        boolean handled = super.onKeyDown(keyCode, event);
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return handled;
    }
}
