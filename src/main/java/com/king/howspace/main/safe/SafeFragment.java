/*
 * Safety tab screen: it shows the current address from the application object, shows the saved
 * contact with a masked phone when the tab becomes visible, and dials numbers requested by
 * SafePresenter. After the contact editor returns RESULT_OK, the contact is read again from
 * storage and shown unmasked.
 */
package com.king.howspace.main.safe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.BaseFragment;
import com.king.howspace.HowSpaceApplication;
import com.king.howspace.R;
import com.king.howspace.account.contact.SetContactActivity;
import com.king.howspace.databinding.FragmentSafeBinding;

public class SafeFragment extends BaseFragment<FragmentSafeBinding,SafePresenter>
implements SafeView {
    @Override
    protected int inflateContentView() {
        return R.layout.fragment_safe;
    }

    @Override
    protected SafePresenter createPresenter() {
        return new SafePresenter();
    }

   @Override
   protected void layoutInit(Bundle savedInstanceState) {
       super.layoutInit(savedInstanceState);
       getBind().setPresenter(mPresenter);
       // Read once at layout time, so a later change to the application's address does not appear
       // here.
       getBind().tvCurrentLocation.setText(HowSpaceApplication.getInstance().address);
   }

   @Override
   public void setUserVisibleHint(boolean isVisibleToUser) {
       // The framework calls this with true when the fragment becomes the user-visible page. The
       // contact is refreshed only then, and only when a contact name is stored.
       if(isVisibleToUser&&!TextUtils.isEmpty(StorageUtil.getInstance().getString("contact_name"))){
           getBind().contactName.setText(StorageUtil.getInstance().getString("contact_name"));
           String phone = StorageUtil.getInstance().getString("contact_phone");
           // Keeps the first three and last four characters: "13812345678" becomes "138****5678".
           getBind().contactPhone.setText(phone.substring(0,3)+"****"+phone.substring(phone.length()-4,phone.length()));
       }
   }

   @Override
    public void call(String phoneNum) {
       // Asks for CALL_PHONE, then opens the dialer whatever the answer: ACTION_DIAL needs no
       // permission.
       getRxPermissions().request("android.permission.CALL_PHONE")
               .subscribe(aBoolean -> {
                       Intent intent = new Intent(Intent.ACTION_DIAL);
                       // The tel: URI carries the number into the dialer, so "110" becomes
                       // tel:110.
                       Uri data = Uri.parse("tel:" + phoneNum);
                       intent.setData(data);
                       startActivity(intent);
               });

    }

    @Override
    public void addContact() {
        // Opens the contact editor from the host activity.
        SetContactActivity.startContact(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result refreshes the fields. Here the phone is shown in full, unlike
        // the masked form in setUserVisibleHint.
        if(resultCode == Activity.RESULT_OK){
            getBind().contactName.setText(StorageUtil.getInstance().getString("contact_name"));
            getBind().contactPhone.setText(StorageUtil.getInstance().getString("contact_phone"));
        }
    }
}
