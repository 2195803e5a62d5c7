/*
 * Binds each RecrodInfo to a record row, showing its location and its create_at time, re-formatted
 * from a dash-separated pattern into a pattern with Chinese date units.
 */
package com.king.move.note;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.move.R;
import com.king.move.model.RecrodInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecordItemAdapter extends BaseQuickAdapter<RecrodInfo, BaseViewHolder> {

    public RecordItemAdapter() {
        // Starts with null data; rows arrive later through setNewData.
        super(R.layout.layout_record_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecrodInfo item) {

        helper.setText(R.id.tv_move_place, "地点:" + item.location);

        String timeStr = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        try {
            Date date = simpleDateFormat.parse(item.create_at);

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
            timeStr = formatter.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_move_time, "时间：" + timeStr);

    }
}
