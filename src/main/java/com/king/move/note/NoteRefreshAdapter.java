/*
 * Binds each sticker row: the car code followed by the sticker label, and the application time
 * after its prefix. Rows come from setNewData.
 */
package com.king.move.note;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.move.R;
import com.king.move.model.NoteInfo;

public class NoteRefreshAdapter extends BaseQuickAdapter<NoteInfo, BaseViewHolder> {

    public NoteRefreshAdapter() {
        super(R.layout.note_item, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NoteInfo noteInfo) {
        baseViewHolder.setText(R.id.tv_car_num, noteInfo.getCar_code() + "挪车贴");
        baseViewHolder.setText(R.id.tv_apply_time, "申请时间:" + noteInfo.getCreate_at());
    }
}
