/*
 * Shows the password-login layout as a fragment and puts an AccountViewModel, obtained through the
 * base class's VMProviders with this fragment as owner, into the binding's viewModel variable.
 */
package com.king.account.fragment;

import com.sydelix.libbase.base.BaseMvvmFragment;
import com.king.account.AccountViewModel;
import com.king.account.BR;
import com.king.account.R;
import com.king.account.databinding.FragmentPwdLoginBinding;

public class PwdLoginFragment extends BaseMvvmFragment<FragmentPwdLoginBinding, AccountViewModel> {
    @Override
    protected int inflateContentView() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected AccountViewModel initViewModel() {
        return VMProviders(this,AccountViewModel.class);
    }

}
