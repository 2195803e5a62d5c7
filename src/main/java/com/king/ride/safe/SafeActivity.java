/*
 * Safety center screen that starts a location request when opened. It writes the resolved address
 * into SafeViewModel.location, replacing the placeholder text shown until then. The location()
 * request and the locationResult callback are inherited from BaseMvvmActivity.
 */
package com.king.ride.safe;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.databinding.ActivitySafeCenterBinding;

@Route(path = "/center/safe/core")
public class SafeActivity extends BaseMvvmActivity<ActivitySafeCenterBinding, SafeViewModel> {
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected SafeViewModel initViewModel() {
        return VMProviders(this,SafeViewModel.class);
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_center;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        location();
    }

    @Override
    protected void locationResult(BDLocation bdLocation, String locationDescribe, String addrStr, String province, String city, String district,  String street) {
        super.locationResult(bdLocation, locationDescribe, addrStr, province, city, district, street);
        // Only addrStr is shown; the other parts are passed to the base handler unchanged.
        getViewModel().location.set(addrStr);
    }
}
