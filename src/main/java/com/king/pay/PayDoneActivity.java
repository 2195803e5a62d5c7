/*
 * Result screen opened after a successful payment, bound to activity_pay_done. PayViewModel opens
 * it with a "post" flag equal to the order's mailing choice. When that flag is true, two note
 * views become visible. Bus code 0 closes this screen.
 */
package com.king.pay;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.pay.databinding.ActivityPayDoneBinding;

/*
    pay done activity
 */
@Route(path = "/done/act/pay")
public class PayDoneActivity extends BaseMvvmActivity<ActivityPayDoneBinding, PayViewModel> {

    // 是否邮寄
    @Autowired
    boolean post;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected PayViewModel initViewModel() {
        return VMProviders(this, PayViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_done;
    }

    @Override
    protected void handleRxBusEvent(Integer code) {
        super.handleRxBusEvent(code);
        if (code == 0) {
            finish();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Inject must run before the post check. Otherwise post still holds its default false and
        // the notes stay hidden.
        ARouter.getInstance().inject(this);
        if (post) {
            // show noteView
            getViewBinding().tvNote.setVisibility(View.VISIBLE);
            getViewBinding().tvPostNote.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }
}
