/*
 * The safe-driving page reuses the about page's layout and ids, changing only the title and
 * content strings. It opens through its ARouter path or through startSafe.
 */
package com.king.howspace.about;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.howspace.R;
import com.sydelix.libbase.base.BaseActivity;

/**
 * Safe-driving page: a toolbar with a back button over the safe-driving advice.
 */
@Route(path = "/safe/act/safe")
public class SafeDriveActivity extends BaseActivity<ViewDataBinding> {

    public static void startSafe(FragmentActivity activity) {
        // Any FragmentActivity can call this, and the Intent names the class directly, bypassing
        // the route.
        activity.startActivity(new Intent(activity, SafeDriveActivity.class));
    }

    @Override
    protected int getLayoutId() {
        // Plain layout without data binding, set in init.
        return 0;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The about layout serves here too, so it must keep its toolbar and tv_content ids for
        // both pages.
        setContentView(R.layout.activity_about);
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        showBackButton(true);
        setTitle(R.string.safe_drive);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.safe_drive_content);
    }
}
