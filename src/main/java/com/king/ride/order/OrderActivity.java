/*
 * Shows three order-status pages in a swipeable pager with a matching tab strip, opening on the
 * page given by the routed pos value. init injects pos, builds one OrderFragment per title and
 * hands the list to OrderAdapter. It then links pager and tabs so each follows the other, and
 * selects the start page last.
 */
package com.king.ride.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.widget.tablayout.CustomTabEntity;
import com.sydelix.common.widget.tablayout.OnTabSelectListener;
import com.sydelix.common.widget.tablayout.TabEntity;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.databinding.ActivityOrderBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/act/more")
public class OrderActivity extends BaseMvvmActivity<ActivityOrderBinding, OrderViewModel> {

    /**
     * Start page index, meant to be 0 to 2; written by the generated injector, not by the Activity
     * itself.
     */
    @Autowired
    int pos;

    private OrderAdapter mAdapter;
    private String[] mTitles = {"服务中", "待评价", "已取消订单"};
    /**
     * Filled in init in tab order, and shared by reference with OrderAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>(3);

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected OrderViewModel initViewModel() {
        return VMProviders(this, OrderViewModel.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Must run before setCurrentItem(pos) at the end; otherwise pos is still 0 and the first
        // page opens.
        ARouter.getInstance().inject(this);

        // Indexes match mTitles and OrderFragment's message table, so pages and tabs line up.
        fragmentList.add(OrderFragment.getInstace(0));
        fragmentList.add(OrderFragment.getInstace(1));
        fragmentList.add(OrderFragment.getInstace(2));

        mAdapter = new OrderAdapter(getSupportFragmentManager(), fragmentList);
        getViewBinding().vpOrder.setAdapter(mAdapter);
        //进行预加载
        getViewBinding().vpOrder.setOffscreenPageLimit(3);

        ArrayList<CustomTabEntity> tabList = new ArrayList<>(3);
        for (int i = 0; i < mTitles.length; i++) {
            tabList.add(new TabEntity(mTitles[i], 0, 0));
        }

        getViewBinding().tabOrder.setTabData(tabList);
        getViewBinding().vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getViewBinding().tabOrder.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getViewBinding().tabOrder.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // A tab tap moves the pager, whose listener above then calls setCurrentTab with
                // the same index, keeping both in step.
                getViewBinding().vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // ViewPager clamps an out-of-range index, so pos 5 opens the last page.
        getViewBinding().vpOrder.setCurrentItem(pos);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

}
