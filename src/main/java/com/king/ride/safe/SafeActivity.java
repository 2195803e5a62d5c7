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

        // Starts a location request; the address arrives in locationResult.
        location();
    }

    @Override
    protected void locationResult(BDLocation location, String latitude, String address, String city, String street, String adCode,  String direction) {
        super.locationResult(location, latitude, address, city, street, adCode, direction);
        // Replaces the placeholder text with the resolved address on the bound field.
        getViewModel().location.set(address);
    }
}
