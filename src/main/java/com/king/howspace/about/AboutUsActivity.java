/*
 * Opened through its ARouter path or through startAboutUs, the page builds its view in init
 * without data binding.
 */
package com.king.howspace.about;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.howspace.R;
import com.sydelix.libbase.base.BaseActivity;

/**
 * About page: a toolbar with a back button over the app's introduction.
 */
@Route(path = "/about/act/about")
public class AboutUsActivity extends BaseActivity<ViewDataBinding> {

    public static void startAboutUs(Activity activity) {
        // The explicit Intent names the class directly, so it starts the page without going
        // through the route path.
        activity.startActivity(new Intent(activity, AboutUsActivity.class));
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
        setContentView(R.layout.activity_about);
        mToolBar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar first, so the title set next shows on it.
        setSupportActionBar(mToolBar);
        showBackButton(true);
        setTitle(R.string.about_us);
        ((TextView) findViewById(R.id.tv_content)).setText(R.string.about_us_content);
    }
}
