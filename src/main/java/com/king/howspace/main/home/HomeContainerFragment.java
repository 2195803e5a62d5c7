/*
 * Hosts two routed child screens in a NoScrollViewPager and picks which one shows from the stored
 * "is_driver" flag. layoutInit fetches the "/passenger/fragment/cus" screen and then the
 * "/driver/home/master" screen through ARouter, so they sit at pager index 0 and index 1.
 * handleRxBusEvent depends on that order when event 110 arrives. It also depends on layoutInit
 * having set mPager first.
 */
package com.king.howspace.main.home;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.NoScrollViewPager;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.king.howspace.BR;
import com.king.howspace.R;
import com.king.howspace.adapter.FragmentAdapter;
import com.king.howspace.databinding.FragmentHomeContrainerBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeContainerFragment extends BaseImmerseFragment<FragmentHomeContrainerBinding, HomeViewModel> {
    /**
     * Pager pages in index order; FragmentAdapter receives this same list.
     */
    private List<BaseImmerseFragment> mFragments = new ArrayList<>();
    private FragmentAdapter mAdapter;
    private NoScrollViewPager mPager;

    @Override
    protected HomeViewModel initViewModel() {
        return VMProviders(this, HomeViewModel.class);
    }

    @Override
    protected void layoutInit(Bundle bundle) {
        super.layoutInit(bundle);
        mPager = getViewBinding().containerPager;
        // Added first, so it becomes index 0, which handleRxBusEvent selects when "is_driver" is
        // false.
        mFragments.add((BaseImmerseFragment) ARouter.getInstance().build("/passenger/fragment/cus").navigation());
        mFragments.add((BaseImmerseFragment) ARouter.getInstance().build("/driver/home/master").navigation());
        mAdapter = new FragmentAdapter(getChildFragmentManager(),mFragments);
        mPager.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps the unselected page alive, so switching back
        // does not rebuild it.
        mPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void handleRxBusEvent(Integer value) {
        super.handleRxBusEvent(value);
        if(value == 110){
            // An event can arrive before layoutInit has assigned the pager.
            if(mPager != null){
                boolean isDriver = StorageUtil.getInstance().getBoolean("is_driver");
                if(isDriver){
                    mPager.setCurrentItem(1);
                }else {
                    mPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_home_contrainer;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
