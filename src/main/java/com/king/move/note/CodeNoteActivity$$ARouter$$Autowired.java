/*
 * Fills CodeNoteActivity's code field from the launching Intent's serializable extra under key
 * "code". It runs when the activity calls ARouter inject.
 */
package com.king.move.note;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.move.model.NoteInfo;

public class CodeNoteActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CodeNoteActivity substitute = (CodeNoteActivity)target;
    // The cast is unchecked, and a missing extra leaves code null.
    substitute.code = (NoteInfo)substitute.getIntent().getSerializableExtra("code");
  }
}
