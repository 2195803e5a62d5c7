/*
 * Screen at the router path /move/fragment/move. It inflates fragment_move and binds a
 * MoveViewModel into it as the viewModel variable, using the base immersive fragment's setup
 * hooks.
 */
package com.king.move;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.king.move.databinding.FragmentMoveBinding;

@Route(path = "/move/fragment/move")
public class MoveFragment extends BaseImmerseFragment<FragmentMoveBinding, MoveViewModel> {

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_move;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected MoveViewModel initViewModel() {
        return VMProviders(this, MoveViewModel.class);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Runs after the base setup. It sets a white navigation bar, turns off the status bar
        // color transform and disables keyboard handling.
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }
}
