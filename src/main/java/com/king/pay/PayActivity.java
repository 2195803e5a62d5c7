/*
 * Screen where the user picks a pay method and submits the order, bound to layout_choose_pay and
 * PayViewModel. init injects the routed order, hands it to the view model and shows its amount.
 * Action type 0 carries an "info" string, which PayViewModel builds when a payment fails, and it
 * is shown as a message. Bus code 0 closes this screen. PayViewModel posts that code after a
 * successful payment and before opening the list screen.
 */
package com.king.pay;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.king.pay.databinding.LayoutChoosePayBinding;

/*
    pay activity
 */
@Route(path = "/pay/act/more")
public class PayActivity extends BaseMvvmActivity<LayoutChoosePayBinding, PayViewModel> {

    // 订单信息
    @Autowired
    OrderInfo order;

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
        return R.layout.layout_choose_pay;
    }

    @Override
    protected void doStatusEvent(ActionInfo actionInfo) {
        super.doStatusEvent(actionInfo);
        if (actionInfo.actionType == 0) {
            // The cast assumes a String. PayViewModel supplies one, taken from the pay result
            // code.
            String msg = (String) actionInfo.actionParam.get("info");
            showMessage(new StatusInfo(msg, 2));
        }
    }

    @Override
    protected void handleRxBusEvent(Integer code) {
        super.handleRxBusEvent(code);
        if (code == 0) {
            // Skips finish when the screen is already closing.
            if (!isFinishing()) {
                finish();
            }
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        // Injection must come before the view model's init, or order is still null and getPay_cash throws.
        ARouter.getInstance().inject(this);
        getViewModel().init(this,order);
        // Shows ￥ followed by the float's text, e.g. an amount of 10 appears as ￥10.0.
        getViewBinding().tvPayCash.setText("￥" + order.getPay_cash());
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }
}
