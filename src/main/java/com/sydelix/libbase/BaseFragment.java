/*
 * Fragment counterpart of BaseActivity that adds a loading dialog, error display, screen size
 * adaptation and a one-shot location lookup. layoutInit runs from onViewCreated after the
 * presenter is attached, and it creates the dialog and the location listener. location requests
 * permissions through a lazily made RxPermissions on the host activity and passes the first fix to
 * locationResult.
 */
package com.sydelix.libbase;

import android.Manifest;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydelix.common.lib.BaseMvpFragment;
import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.load.TipLoadDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment<D extends ViewDataBinding, T extends BasePresenterIml>
    extends BaseMvpFragment<D, T>  implements CustomAdapt {
  public static final String LOADING = "加载中...";
  protected TipLoadDialog tipLoadDialog;
  private MyLocationListener myLocationListener;


  @Override protected void layoutInit(Bundle savedInstanceState) {
    super.layoutInit(savedInstanceState);
    // A new dialog is made for each created view and tied to the current host activity.
    tipLoadDialog = new TipLoadDialog(getActivity());
    myLocationListener = new MyLocationListener();
  }



  @Override public void showProgress() {
    if (tipLoadDialog == null) {
      tipLoadDialog = new TipLoadDialog(getActivity());
    }
    tipLoadDialog.setMsgAndType(LOADING, 1).show();
  }

  @Override public void showError(String text) {
    // Errors are shown in the same dialog as the loading text, and are dropped if the dialog was
    // never created.
    if (tipLoadDialog != null) {
      tipLoadDialog.setNoShadowTheme().setMsgAndType(text, 4).show();
    }
  }

  @Override public void hideProgress() {
    if (tipLoadDialog != null) {
      tipLoadDialog.dismiss();
    }
  }

  protected RxPermissions rxPermissions;

  protected RxPermissions getRxPermissions() {
    if (rxPermissions == null) {
      rxPermissions = new RxPermissions(getActivity());
    }
    return rxPermissions;
  }

  protected void location(){
    // The service starts only when all requested permissions are granted.
    getRxPermissions().request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
      if(b){
        //百度地图加载
        LocationService.getInstance(getActivity()).setLocationOption(LocationService.getInstance(getActivity()).getDefaultLocationClientOption());
        LocationService.getInstance(getActivity()).registerLocationListener(myLocationListener);
        LocationService.getInstance(getActivity()).start();
      }
    });
  }

  /**
   * Unlike the activity version, no district is passed.
   */
  protected void locationResult(String addr,String province,String city,String street){
  }

  public class MyLocationListener extends BDAbstractLocationListener {

    @Override public void onReceiveLocation(BDLocation bdLocation) {
      // Handles one fix, then unregisters and stops, so the service runs once per location call.
      locationResult(bdLocation.getAddrStr(),bdLocation.getProvince(),bdLocation.getCity(),bdLocation.getStreet());
      LocationService.getInstance(getActivity()).unRegisterLocationListener(myLocationListener);
      LocationService.getInstance(getActivity()).stop();
    }
  }

  /**
   * Same AutoSize setting as the activity: based on height, with a design size of 798 dp.
   */
  @Override public float getSizeInDp() {
    return 798;
  }

  @Override public boolean isBaseOnWidth() {
    return false;
  }

}
