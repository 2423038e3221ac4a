/*
 * Fills the two boolean fields of a LaunchAdActivity from the extras of its launching Intent when
 * ARouter injects it. Each field's current value is passed as the default, so an absent extra
 * leaves that field unchanged.
 */
package com.lorvaria.cleaner.launch;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.StringDecryptor;

public class LaunchAdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a LaunchAdActivity, or the cast throws.
    LaunchAdActivity substitute = (LaunchAdActivity)target;
    substitute.backIndexFromHotType = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt("F0IVJyWMT1tIe5wOvIq1Ad9Fl00C9SV9UmI3J8JHngM="), substitute.backIndexFromHotType);
    substitute.isBackToHome = substitute.getIntent().getBooleanExtra(StringDecryptor.decrypt("C6qBrD3oIziGYDV8eeKE7Q=="), substitute.isBackToHome);
    
  }
}
