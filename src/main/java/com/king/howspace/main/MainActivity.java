/*
 * Hosts the main screen: a pager with three fragments (home, a fragment resolved through the
 * router path /move/fragment/move, and the mine page) plus three tab views kept in step with it.
 * Tab changes arrive through MainViewModel's tabPosition LiveData and pass through switchTab,
 * which moves the pager and marks one tab selected. On start it checks for updates, calls
 * showProof and builds the pages. It also shows ProofDialog when the view model reports page 1 and
 * the stored auth value is 0 or 2, and it exits after two back presses within a second.
 */
package com.king.howspace.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.NoScrollViewPager;
import com.sydelix.libbase.ProofDialog;
import com.sydelix.libbase.UpdateManager;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.howspace.BR;
import com.king.howspace.R;
import com.king.howspace.adapter.FragmentAdapter;
import com.king.howspace.databinding.ActivityMainBinding;
import com.king.howspace.main.home.HomeContainerFragment;
import com.king.howspace.main.mine.MineFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/act/home")
public class MainActivity extends BaseMvvmActivity<ActivityMainBinding, MainViewModel> {

    private List<BaseImmerseFragment> mFragments = new ArrayList<>();
    private HomeContainerFragment homeContainerFragment;
    private FragmentAdapter mAdapter;
    private NoScrollViewPager mPager;

    public static void startMain(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected MainViewModel initViewModel() {
        return VMProviders(this, MainViewModel.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        //检查app版本更新
        UpdateManager.getUpdateManager().checkAppUpdate(this, false);
        //资料审核状态的提示
        showProof();

        mPager = getViewBinding().containerPager;
        // The order of these adds fixes the indexes that switchTab uses: 0 home, 1 the routed
        // fragment, 2 the mine page. The routed result must be a BaseImmerseFragment or the cast
        // throws.
        mFragments.add(getHome());
        mFragments.add((BaseImmerseFragment) ARouter.getInstance().build("/move/fragment/move").navigation());
        mFragments.add(new MineFragment());
        mAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragments);
        mPager.setAdapter(mAdapter);
        // A limit of 3 is at least the page count minus one, so all three pages stay alive while
        // switching.
        mPager.setOffscreenPageLimit(3);
        switchTab(0);
    }

    private HomeContainerFragment getHome() {
        // Creates the home fragment on the first call and returns the same instance afterwards.
        if (homeContainerFragment == null) {
            homeContainerFragment = new HomeContainerFragment();
        }
        return homeContainerFragment;
    }

    /**
     * 弹出认证提示框
     */
    private void showProof() {
        // getInfo starts the user-info and ad requests; the auth check below reads whatever value
        // storage holds when this call returns.
        getViewModel().getInfo();
        // The label tested here is the one changeCommand sets when it enters driver mode
        // (changePage 1, is_driver true); only in that state is the auth value checked.
        if ("切换为乘客".equals(getViewModel().pageStatus.get())) {//当前是车主，检查认证状态
            if (StorageUtil.getInstance().getInteger("auth") == 0 || StorageUtil.getInstance().getInteger("auth") == 2) {
                new ProofDialog(this).show();
            }
        }
    }

    @Override
    protected void subscribe(MainViewModel viewModel) {
        super.subscribe(viewModel);
        viewModel.getTabPosition().observe(this, index -> switchTab(index));
        viewModel.getChangePage().observe(this, index -> {
            // changePage becomes 1 when changeCommand enters driver mode, and the same auth rule
            // as in showProof applies: 0 or 2 shows the dialog.
            if (index == 1) {
                //当前是车主，检查认证状态
                if (StorageUtil.getInstance().getInteger("auth") == 0 || StorageUtil.getInstance().getInteger("auth") == 2) {
                    new ProofDialog(this).show();
                }
            }
        });
    }

    private void switchTab(int index) {
        // Any index other than 0 or 1 selects page 2.
        if (index == 0) {
            mPager.setCurrentItem(0);
            checkTab(getViewBinding().actionHome);
        } else if (index == 1) {
            mPager.setCurrentItem(1);
            checkTab(getViewBinding().actionMove);
        } else {
            mPager.setCurrentItem(2);
            checkTab(getViewBinding().actionMine);
        }
    }

    private void checkTab(LinearLayout view) {
        // Clears all three tabs before selecting one, so exactly one tab shows as selected.
        getViewBinding().actionHome.setSelected(false);
        getViewBinding().actionMove.setSelected(false);
        getViewBinding().actionMine.setSelected(false);
        view.setSelected(true);
    }

    private long lastpress;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 监听返回按钮
            case KeyEvent.KEYCODE_BACK:
                // Example: a press at 5000 ms stores 5000, shows the toast and consumes the event.
                // A second press at 5600 gives 600 < 1000, so the activity finishes and the
                // process exits. lastpress starts at 0, so the first press always shows the toast.
                if (System.currentTimeMillis() - lastpress < 1000) {
                    finish();
                    System.exit(0);
                } else {
                    lastpress = System.currentTimeMillis();
                    Toast.makeText(MainActivity.this, "再按一次「返回键」退出", Toast.LENGTH_SHORT).show();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean swipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

}
