/*
 * Click handlers for the safety screen. Three fixed numbers go straight to the view's call. The
 * contact button either asks to add a contact or calls the stored one, depending on whether a
 * contact name is saved.
 */
package com.king.howspace.main.safe;

import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.StorageUtil;

public class SafePresenter extends BasePresenterIml<SafeView> {
    public void callPolice(View view){
        if(mView!=null)
            mView.call("110");
    }
    public void callAmbulance(View view){
        if (mView!=null)
            mView.call("120");
    }
    public void callTraffic(View view){
        if (mView!=null)
            mView.call("122");
    }
    public void addContact(View view){
        if(mView!=null){
            // Same rule as MinePresenter.contact: an empty name means no contact, so addContact
            // runs; otherwise the stored phone is called.
            if(TextUtils.isEmpty(StorageUtil.getInstance().getString("contact_name")))
                mView.addContact();
            else mView.call(StorageUtil.getInstance().getString("contact_phone"));
        }
    }
}
