package com.king.howspace.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.howspace.R;
import com.sydelix.libbase.base.BaseActivity;

/**
 * Shows the web page given in the "url" extra (the ad link of the mine page), titled by the page.
 */
@Route(path = "/web/act/web")
public class AgentWebActivity extends BaseActivity<ViewDataBinding> {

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
        setContentView(R.layout.activity_web);
        // mToolBar must be set before setSupportActionBar, and the back button needs that action
        // bar.
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        showBackButton(true);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links open inside this WebView instead of another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Non-null here because setSupportActionBar ran in init before the page loaded.
                getSupportActionBar().setTitle(title);
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
