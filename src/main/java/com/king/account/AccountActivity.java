package com.king.account;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.king.account.databinding.LayoutAccountActivityBinding;
import com.sydelix.libbase.base.BaseMvvmActivity;

/**
 * Landing for a user who is not logged in: code or password login, user agreement and privacy
 * policy, all through AccountViewModel's commands.
 */
@Route(path = "/unlogin/act/start")
public class AccountActivity extends BaseMvvmActivity<LayoutAccountActivityBinding, AccountViewModel> {

    @Override
    public int initVariableId() {
        // The view model is bound to the layout variable with this id, so the layout has to
        // declare a variable named viewModel.
        return BR.viewModel;
    }

    @Override
    protected AccountViewModel initViewModel() {
        return VMProviders(this, AccountViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_account_activity;
    }

    @Override
    protected boolean swipeBack() {
        // Returns false, so this landing screen does not take part in swipe-back.
        return false;
    }
}
