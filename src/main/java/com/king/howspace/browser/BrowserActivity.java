package com.king.howspace.browser;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.king.howspace.R;
import com.sydelix.libbase.base.BaseActivity;

/**
 * Shows a web page (user agreement, privacy policy) under the title it is opened with.
 */
@Route(path = "/web/act/browser")
public class BrowserActivity extends BaseActivity<ViewDataBinding> {
    /**
     * Package-private, so the injector class in this package can assign them directly.
     */
    @Autowired
    String title;
    @Autowired
    String url;

    /**
     * The extra keys must match "title" and "url", the keys the injector reads.
     */
    public static void startBrowser(FragmentActivity activity, String title, String url) {
        activity.startActivity(new Intent(activity, BrowserActivity.class).putExtra("title", title).putExtra("url", url));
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
        // Runs before title and url are used below. Either one stays null if the intent lacks it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web);
        mToolBar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolBar);
        showBackButton(true);
        // getSupportActionBar is non-null here only because setSupportActionBar ran just above.
        getSupportActionBar().setTitle(title);
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this page rather than in another browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
