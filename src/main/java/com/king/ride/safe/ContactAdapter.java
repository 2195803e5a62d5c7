/*
 * Renders contact rows with a name, a masked phone number and a call button whose clicks go to the
 * screen's item-child listener.
 */
package com.king.ride.safe;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.king.ride.R;
import com.king.ride.bean.ContactInfo;

public class ContactAdapter extends BaseQuickAdapter<ContactInfo, BaseViewHolder> {
    public ContactAdapter() {
        // Starts with no data; the list is supplied later through setNewData.
        super(R.layout.contact_item, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactInfo item) {
        helper.setText(R.id.tv_name, item.name);
        if (!TextUtils.isEmpty(item.phone)) {
            // Keeps the first three characters and those at indexes 7 to 10, so "01234567890"
            // shows as "012****7890"; the number needs at least 11 characters.
            String phone = item.phone.substring(0, 3) + "****" + item.phone.substring(7, 11);
            helper.setText(R.id.tv_phone, phone);
        }
        helper.addOnClickListener(R.id.tv_call);

    }
}
