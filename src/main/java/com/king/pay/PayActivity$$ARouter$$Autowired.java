/*
 * On ARouter inject, sets PayActivity's order field from the Serializable intent extra "order". If
 * that extra is absent, the field is set to null.
 */
package com.king.pay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayActivity substitute = (PayActivity)target;
    substitute.order = (com.king.pay.OrderInfo)substitute.getIntent().getSerializableExtra("order");
  }
}
