/*
 * On ARouter inject, sets PayDoneActivity's post flag from the boolean intent extra "post". If the
 * extra is absent, the field keeps its current value, false by default.
 */
package com.king.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayDoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayDoneActivity substitute = (PayDoneActivity)target;
    substitute.post = substitute.getIntent().getBooleanExtra("post", substitute.post);
  }
}
