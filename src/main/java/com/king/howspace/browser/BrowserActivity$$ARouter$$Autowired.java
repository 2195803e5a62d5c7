/*
 * BrowserActivity passes itself to ARouter's inject, which lands here and fills its title and url
 * fields from the Intent's extras.
 */
package com.king.howspace.browser;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads the "title" and "url" String extras, keeping a field's current value when its extra is
 * missing.
 */
public class BrowserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BrowserActivity substitute = (BrowserActivity)target;
    // Bundle.getString with a default also returns the default when the extra is present but null,
    // so an explicit null keeps the field's value as well.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
