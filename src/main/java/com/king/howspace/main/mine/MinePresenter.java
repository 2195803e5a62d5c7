/*
 * Click handlers for the personal page that forward taps to MineView and ignore the clicked View.
 * contact chooses between adding a contact and calling the stored one.
 */
package com.king.howspace.main.mine;

import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.StorageUtil;

public class MinePresenter extends BasePresenterIml<MineView> {
    public void asks(View view){
        if (mView!=null)
            mView.ask();
    }
    public void proof(View view){
        if(mView!=null)
            mView.proof();
    }

    public void contact(View view){
        if(mView!=null){
            // A missing or empty stored contact name means no contact is set, so the view is asked
            // to add one; otherwise the stored phone is dialled.
            if(TextUtils.isEmpty(StorageUtil.getInstance().getString("contact_name")))
                mView.add();
            else mView.call(StorageUtil.getInstance().getString("contact_phone"));
        }
    }
}
