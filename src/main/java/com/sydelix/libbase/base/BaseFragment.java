/*
 * Base fragment that mirrors BaseActivity. It inflates and binds the layout from
 * inflateContentView, and subscribes to RxBus in onViewCreated before calling layoutInit. It
 * provides the same location, permission, message, progress and dialing helpers. onDestroy
 * unsubscribes, unbinds and stops location through the shared LocationHelper. Screen adaptation is
 * based on height, at 798 dp.
 */
package com.sydelix.libbase.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydelix.common.dialog.LoadingConfig;
import com.sydelix.common.dialog.LoadingDialog;
import com.sydelix.common.log.G;
import com.sydelix.common.snackbar.NoticeUtil;
import com.sydelix.common.util.AppManager;
import com.sydelix.libbase.LocationHelper;
import com.sydelix.libbase.R;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.bus.RxBus;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements CustomAdapt {

    private ViewGroup rootView;
    protected DB viewBinding;
    private RxPermissions rxPermissions;

    /**
     * Return a layout id. A value of 0 or less skips inflation and binding.
     */
    protected int inflateContentView() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (inflateContentView()>0) {
            // Inflated without a parent, so the root's own layout params are dropped and
            // MATCH_PARENT is set on the next line.
            rootView = (ViewGroup) inflater.inflate(inflateContentView(), null);
            rootView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Unlike BaseActivity, this binding is given no lifecycle owner.
            viewBinding = DataBindingUtil.bind(rootView);
            return rootView;
        }
        // Falls back to Fragment's own onCreateView and leaves viewBinding null.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Made each time the view is created but removed only in onDestroy, with this fragment as
        // the key.
        RxBus.getDefault().subscribe(this,new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer eventCode) {
                // Each event code is logged before it is handled.
                G.e(eventCode);
                handleRxBusEvent(eventCode);
            }
        });
        // Runs after the subscription, with the view and the binding ready.
        layoutInit(savedInstanceState);
    }

    /**
     * 百度定位回调
     */
    protected void locationResult(BDLocation bdLocation, String locationDescribe
            , String addrStr, String province, String city, String district,
                                  String street){

    }

    protected void layoutInit(@Nullable Bundle savedInstanceState) {

    }

    protected void showMessage(StatusInfo info) {
        int type = info.type;

        // Unlike BaseActivity, only info.message is used and strMsg is ignored, so an empty
        // message shows empty text.
        String message = info.message;

        try {
            if (type == 0) {
                // Notices attach to the root view of the hosting activity. Type 0 is success, 1 a
                // warning, and any other value an error.
                NoticeUtil.getInstance().showSuccess(message, (ViewGroup) this.getActivity().findViewById(android.R.id.content).getRootView());
            } else if (type == 1) {
                NoticeUtil.getInstance().showWarnning(message, (ViewGroup) this.getActivity().findViewById(android.R.id.content).getRootView());
            } else {
                NoticeUtil.getInstance().showError(message, (ViewGroup) this.getActivity().findViewById(android.R.id.content).getRootView());
            }
        } catch (Exception e) {
            Toast.makeText(this.getActivity(), message, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 懒加载 RxPermissions
     */
    protected RxPermissions getRxPermissions(){
        if (rxPermissions==null){
            // Built with the fragment itself, so permission requests go through this fragment.
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }


    /**
     * 定位权限申请
     */
    protected void location(){

        // Both permissions must be granted for the single true. Otherwise nothing happens.
        getRxPermissions()
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (b){
                        startBDLocation();
                    }
                });
    }

    private void startBDLocation(){
        LocationHelper locationHelper = LocationHelper.getInstance();
        // Registers a new listener on the shared helper, which replaces the one it holds.
        locationHelper.registerLocationLis(new MyLocationListener());
        locationHelper.startLocate();
    }

    protected void callPhone(String phone){

        getRxPermissions().request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                        // The dialer opens whatever the answer: ACTION_DIAL needs no permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                });

    }



    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            locationResult(bdLocation,bdLocation.getLocationDescribe()
                    ,bdLocation.getAddrStr(),bdLocation.getProvince(),bdLocation.getCity()
                    ,bdLocation.getDistrict(),bdLocation.getStreet());

            // Stops after the first fix, so each location call reports only once.
            stopLocate();
        }
    }


    private void stopLocate(){
        LocationHelper locationHelper = LocationHelper.getInstance();
        locationHelper.unregisterLocationLis();
        locationHelper.stopLocate();
    }


    
    
    protected void showProgress(String message) {
        LoadingConfig config = new LoadingConfig.Builder()
                .isCanceledOnTouchOutside(false)
                .setLoadingDrawable(R.drawable.rotate)
                .isCancelable(false)
                .build();
        // Uses the host activity, so call this only while the fragment is attached. The user
        // cannot cancel the dialog, so pair it with dismissProgress.
        LoadingDialog.showProgress(this.getActivity(), message, config);
    }

    protected void dismissProgress() {
        LoadingDialog.dismissProgress();
    }

    protected void finishAll() {
        // Finishes every activity that AppManager tracks, which includes each BaseActivity, since
        // BaseActivity adds itself in onCreate.
        AppManager.getAppManager().finishAllActivity();
    }

    protected DB getViewBinding() {
        return viewBinding;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        if (viewBinding!=null)
        viewBinding.unbind();
        // The helper is shared, so this unregisters whatever listener it holds and stops it, even
        // a listener that another screen registered.
        stopLocate();

    }

    /**
     * Override to react to RxBus integer codes; the default does nothing.
     */
    protected void handleRxBusEvent(Integer eventCode){} ;

    /**
     * Together with getSizeInDp, this tells AutoSize to scale so that the screen height equals 798
     * dp, as in BaseActivity.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 798;
    }
}
