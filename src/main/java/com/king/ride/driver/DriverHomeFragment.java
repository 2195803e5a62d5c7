/*
 * Driver home screen, reachable under its route path, that binds the fragment_driver layout to a
 * RideModel through the viewModel variable. After layout setup it starts a location request, and
 * each result is written into the model's driver location fields, with the displayed location
 * depending on whether inter-city mode is on. Status events of action type 1 check a stored "auth"
 * value and either show a proof dialog or a toast.
 */
package com.king.ride.driver;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.BDLocation;
import com.sydelix.common.snackbar.Toasty;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.libbase.ProofDialog;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.sydelix.libbase.bean.ActionInfo;
import com.king.ride.BR;
import com.king.ride.R;
import com.king.ride.RideModel;
import com.king.ride.databinding.FragmentDriverBinding;

/**
 * 主页
 */
@Route(path = "/driver/home/master")
public class DriverHomeFragment extends BaseImmerseFragment<FragmentDriverBinding, RideModel> {


    @Override
    protected int inflateContentView() {
        return R.layout.fragment_driver;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected RideModel initViewModel() {
        return VMProviders(this, RideModel.class);
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        // Starts a location request whose results arrive through locationResult below.
        location();
    }

    @Override
    protected void locationResult(BDLocation bdLocation, String locationDescribe, String addrStr, String province, String city, String district, String street) {
        super.locationResult(bdLocation, locationDescribe, addrStr, province, city, district, street);
        // get() returns a Boolean that is unboxed here, so driverInterCity must hold a value or
        // this line throws. In inter-city mode only the location description is shown. Otherwise
        // city and district are prefixed: "A" "·" "B" "desc" becomes "A·Bdesc".
        if (getViewModel().driverInterCity.get()) {
            getViewModel().dLocation.set(locationDescribe);
        } else {
            getViewModel().dLocation.set(city + "·" + district + locationDescribe);
        }
        // Area and address are set the same way in both modes: for city "A", district "B" and
        // description "desc", dArea is "A·B" and dAddress is "desc".
        getViewModel().dArea.set(city + "·" + district);
        getViewModel().dAddress.set(locationDescribe);
    }

    @Override
    protected void doStatusEvent(ActionInfo info) {
        super.doStatusEvent(info);
        // Only action type 1 gets extra handling here beyond what super does.
        if (info.actionType == 1) {
            //资格判断
            if (StorageUtil.getInstance().getInteger("auth") != 0 && StorageUtil.getInstance().getInteger("auth") != 2) {
                Toasty.info(getActivity(), "当前城市即将开通").show();
            } else {
                new ProofDialog(getActivity()).show();
            }
        }
    }

}
