/*
 * Screen where the user enters a contact's name and phone number and ticks an agreement box before
 * saving. The layout binding calls the presenter's submit, which calls back into submit here. That
 * method passes the trimmed fields and the checkbox state to the presenter, which validates them
 * and posts them. On success the same trimmed field values are stored locally, a toast shows the
 * server message, and RESULT_OK goes back to the caller that opened this screen for a result.
 */
package com.king.howspace.account.contact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.BaseActivity;
import com.king.howspace.R;
import com.king.howspace.databinding.ActivityContactBinding;

public class SetContactActivity extends BaseActivity<SetContactPresenter, ActivityContactBinding> implements SetContactView {

    /**
     * Opens the screen with request code 200, so the caller's onActivityResult gets RESULT_OK with
     * that code after a successful save.
     */
    public static void startContact(Activity context) {
        Intent intent = new Intent(context, SetContactActivity.class);
        context.startActivityForResult(intent, 200);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        getBinding().setPresenter(mPresenter);
        getBinding().cbAgree.setText(Html.fromHtml("确定已<font color='#00cdc6'>了解</font>须知<font color='#00cdc6'>并同意</font>"));
        getBinding().tvContactNote.setText(Html.fromHtml("<font color='#0000FF'>须知:</font>在您使用顺风车业务时,若您的紧急联系人想我们索要您的行程相关信息,我们将可能在不经您同意的情况下,向紧急联系人提供相关信息。"));
    }

    @Override
    protected SetContactPresenter createPresenter() {
        return new SetContactPresenter(new SetContactOnteractor());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    public void submit() {
        mPresenter.postContact(this, getBinding().cbAgree.isChecked(), getBinding().editName.getText().toString().trim(), getBinding().editPhone.getText().toString().trim());
    }

    @Override
    public void success(String msg) {
        StorageUtil.getInstance().push("contact_name", getBinding().editName.getText().toString().trim());
        StorageUtil.getInstance().push("contact_phone", getBinding().editPhone.getText().toString().trim());
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }
}
