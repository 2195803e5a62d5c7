/*
 * Contact form screen built on ContactViewModel, which the layout receives as its viewModel
 * variable; this class sets up the notice text and the agreement checkbox label. Two character
 * ranges of that label become links that open the in-app browser route with a title and a page
 * address. When the view model publishes a save result, the screen shows it as a toast, reports
 * RESULT_OK and closes.
 */
package com.king.ride.safe;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.databinding.ActivityContactBinding;

@Route(path = "/contact/act/contact")
public class SetContactActivity extends BaseMvvmActivity<ActivityContactBinding,ContactViewModel> {

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected ContactViewModel initViewModel() {
        return  VMProviders(this,ContactViewModel.class);
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);

        // Html.fromHtml colors the text inside the font tag and leaves the rest plain.
        getViewBinding().tvContactNote.setText(Html.fromHtml("<font color='#06B1D1'>\u987b\u77e5:</font>\u5728\u60a8\u4f7f\u7528\u987a\u98ce\u8f66\u4e1a\u52a1\u65f6,\u82e5\u60a8\u7684\u7d27\u6025\u8054\u7cfb\u4eba\u60f3\u6211\u4eec\u7d22\u8981\u60a8\u7684\u884c\u7a0b\u76f8\u5173\u4fe1\u606f,\u6211\u4eec\u5c06\u53ef\u80fd\u5728\u4e0d\u7ecf\u60a8\u540c\u610f\u7684\u60c5\u51b5\u4e0b,\u5411\u7d27\u6025\u8054\u7cfb\u4eba\u63d0\u4f9b\u76f8\u5173\u4fe1\u606f\u3002"));
        getViewBinding().cbAgree.setText(Html.fromHtml("\u9605\u8bfb\u5e76\u540c\u610f<font color='#00cdc6'>\u300a\u7528\u6237\u534f\u8bae\u300b</font>\u548c<font color='#00cdc6'>\u300a\u9690\u79c1\u653f\u7b56\u300b</font>"));
        // toString drops the spans from Html.fromHtml, so the link colors are applied again below
        // as ForegroundColorSpan over the same ranges.
        SpannableStringBuilder spannable = new SpannableStringBuilder(getViewBinding().cbAgree.getText().toString());
        // ClickableSpan taps only reach onClick when the view uses LinkMovementMethod.
        getViewBinding().cbAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // The first link covers characters 5 to 10 of the plain label, with end index 11
        // exclusive; these offsets must track the label text.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u7528\u6237\u534f\u8bae");
                bundle.putString("url", "https://api.sample-host.example/h5/user_agreement");
                ARouter.getInstance().build("/web/act/browser").with(bundle).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#06B1D1")), 5, 11, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体颜色时，同样需要这样设置
        // The second link covers characters 12 to 17, with end index 18 exclusive.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "\u9690\u79c1\u653f\u7b56");
                bundle.putString("url", "https://api.sample-host.example/h5/privacy_policy");
                ARouter.getInstance().build("/web/act/browser").with(bundle).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);      //去掉下划线
            }
        }, 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#06B1D1")), 12, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        getViewBinding().cbAgree.setText(spannable);
        getViewBinding().cbAgree.setHighlightColor(Color.parseColor("#00ffffff")); //取消默认的颜色
    }

    @Override
    protected void subscribe(ContactViewModel viewModel) {
        super.subscribe(viewModel);
        // Fires only after a successful save; RESULT_OK matters only to a caller that started this
        // screen for a result.
        viewModel.getResult().observe(this, s -> {
            Toast.makeText(SetContactActivity.this,s,Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        });
    }
}
