/*
 * Copies the launching Intent's "pos" int extra into OrderActivity.pos; OrderActivity triggers
 * this through ARouter's inject call.
 */
package com.king.ride.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderActivity substitute = (OrderActivity)target;
    // The field's current value is the fallback, so a missing extra leaves pos at 0.
    substitute.pos = substitute.getIntent().getIntExtra("pos", substitute.pos);
  }
}
