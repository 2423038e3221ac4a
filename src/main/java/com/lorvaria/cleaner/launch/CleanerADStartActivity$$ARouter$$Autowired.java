package com.lorvaria.cleaner.launch;

import android.net.Uri;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecryptor;

public class CleanerADStartActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        CleanerADStartActivity substitute = (CleanerADStartActivity) target;
        substitute.routeUri = (Uri) substitute.getIntent().getParcelableExtra(StringDecryptor.decrypt(""));
        substitute.routePath = substitute.getIntent().getExtras() == null ? substitute.routePath : substitute.getIntent().getExtras().getString(StringDecryptor.decrypt(""), substitute.routePath);
        substitute.fromSource = substitute.getIntent().getExtras() == null ? substitute.fromSource : substitute.getIntent().getExtras().getString(StringDecryptor.decrypt(""), substitute.fromSource);
        substitute.extraData = substitute.getIntent().getExtras() == null ? substitute.extraData : substitute.getIntent().getExtras().getString(StringDecryptor.decrypt(""), substitute.extraData);
    }
}
