/*
 * Base activity that subclasses extend by supplying a layout id and a swipe-back flag. onCreate
 * registers the activity with AppManager, binds the layout, finds the toolbar, applies the
 * immersion bar and calls init. It then subscribes to RxBus integer events, which reach
 * handleRxBusEvent until onDestroy unsubscribes. It also provides shared helpers for
 * permission-gated one-shot location through the LocationHelper singleton, status messages, a
 * loading dialog and dialing, and it records page analytics in onResume and onPause.
 */
package com.sydelix.libbase.base;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydelix.common.dialog.LoadingConfig;
import com.sydelix.common.dialog.LoadingDialog;
import com.sydelix.common.log.G;
import com.sydelix.common.snackbar.NoticeUtil;
import com.sydelix.common.swipeback.SwipeBackActivity;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.common.widget.toolbar.OSUtils;
import com.sydelix.libbase.LocationHelper;
import com.sydelix.libbase.R;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.bus.RxBus;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity<DB extends ViewDataBinding> extends SwipeBackActivity implements CustomAdapt {

    /**
     * Looked up by the id toolbar in the content. It stays null when the layout has none, and
     * setTitle and initImmersionBar then do nothing.
     */
    protected Toolbar mToolBar;
    protected RxPermissions rxPermissions;
    /**
     * Null when getLayoutId returns 0.
     */
    protected DB viewBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);

        // swipeBack is read only here, so changing its answer later has no effect.
        setSwipeBackEnable(swipeBack());
        // Returning 0 skips binding and leaves viewBinding null. Because reloadToolbar runs next,
        // a toolbar that is only added later in init is never picked up.
        if (getLayoutId() != 0) {
            viewBinding = DataBindingUtil.setContentView(this, getLayoutId());
            // Makes this activity the binding's lifecycle owner, so LiveData used in the layout
            // updates the views.
            viewBinding.setLifecycleOwner(this);
        }

        reloadToolbar();

        // This must come after reloadToolbar, because initImmersionBar uses mToolBar as its title
        // bar.
        if (isImmersionBarEnabled())
            initImmersionBar();

        // By the time init runs, the binding, the toolbar and the bar styling are ready. The RxBus
        // subscription is made only after init returns.
        init(savedInstanceState);


        RxBus.getDefault().subscribe(this,new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer eventCode) {
                handleRxBusEvent(eventCode);
            }
        });
    }

    /**
     * 懒加载 RxPermissions
     */
    protected RxPermissions getRxPermissions(){
        if (rxPermissions==null){
            rxPermissions = new RxPermissions(this);
        }
        return rxPermissions;
    }

    /**
     * 必須重載
     * @return 不需要activity的控制要返回0
     */
    protected abstract int getLayoutId();

    protected abstract boolean swipeBack();

    protected void init(Bundle savedInstanceState) {}

    private void reloadToolbar() {
        mToolBar = findViewById(R.id.toolbar);
        if (mToolBar != null) {
            setSupportActionBar(mToolBar);
        } else {
            G.e("noToolBar");
        }
    }

    /**
     * 在toolbar布局，自己设置title
     * @param title 标题
     */
    protected void setTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /**
     * 百度定位回调
     */
    protected void locationResult(BDLocation bdLocation, String locationDescribe
            , String addrStr, String province, String city, String district,
                                  String street){

    }

    /**
     * Each call registers a new listener on the shared helper, which keeps only the latest one.
     */
    private void startBDLocation(){
        LocationHelper locationHelper = LocationHelper.getInstance();
        locationHelper.registerLocationLis(new MyLocationListener());
        locationHelper.startLocate();
    }


    public class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            locationResult(bdLocation,bdLocation.getLocationDescribe()
                    ,bdLocation.getAddrStr(),bdLocation.getProvince(),bdLocation.getCity()
                    ,bdLocation.getDistrict(),bdLocation.getStreet());

            // Unregisters and stops after the first result, so each location call yields one fix
            // despite the helper's 3-second interval.
            stopLocate();
        }
    }

    /**
     * 定位权限申请
     */
    protected void location(){

        // RxPermissions emits a single true only when both permissions are granted. If either is
        // refused, nothing happens and locationResult is never called.
        getRxPermissions()
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (b){
                        startBDLocation();
                    }
                });
    }

    private void stopLocate(){
        LocationHelper locationHelper = LocationHelper.getInstance();
        locationHelper.unregisterLocationLis();
        locationHelper.stopLocate();
    }


    protected void handleRxBusEvent(Integer eventCode){}

    /**
     * The text is info.message, or the string resource strMsg when that message is empty or null.
     * Type 0 shows a success notice, 1 a warning, and anything else, such as 2 or -1, an error. If
     * the notice cannot be shown, the same text appears as a short Toast.
     */
    protected void showMessage(StatusInfo info) {
        int type = info.type;
        String message;
        if (TextUtils.isEmpty(info.message)) {
            // This lookup sits outside the try, so strMsg must be a valid string resource id
            // whenever message is empty.
            message = getResources().getString(info.strMsg);
        } else {
            message = info.message;
        }
        try {
            if (type == 0) {
                NoticeUtil.getInstance().showSuccess(message, (ViewGroup) this.findViewById(android.R.id.content).getRootView());
            } else if (type == 1) {
                NoticeUtil.getInstance().showWarnning(message, (ViewGroup) this.findViewById(android.R.id.content).getRootView());
            } else {
                NoticeUtil.getInstance().showError(message, (ViewGroup) this.findViewById(android.R.id.content).getRootView());
            }
        } catch (Exception e) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

    }

    protected void showProgress(String message) {
        // The user can cancel this dialog neither by touch nor by back, so each showProgress needs
        // a matching dismissProgress.
        LoadingConfig config = new LoadingConfig.Builder()
                .isCanceledOnTouchOutside(false)
                .setLoadingDrawable(R.drawable.rotate)
                .isCancelable(false)
                .build();
        LoadingDialog.showProgress(this, message, config);

    }

    protected void callPhone(String phone){

        getRxPermissions().request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                        // ACTION_DIAL only opens the dialer and does not place the call, so it needs
                        // no permission and opens whatever the answer.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                });

    }

    protected void dismissProgress() {
        LoadingDialog.dismissProgress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking uses getLocalClassName as the page name, and onPause ends the same name,
        // so each start gets a matching end.
        MobclickAgent.onResume(this);
        MobclickAgent.onPageStart(getLocalClassName());
        // On EMUI 3.x the immersion bar is applied again on every resume, still only when it is
        // enabled.
        if (OSUtils.isEMUI3_x() && isImmersionBarEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd(getLocalClassName());
    }

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        if (mToolBar != null) {
            // This runs only when there is a toolbar. The status and navigation bars get dark
            // icons, and the toolbar is passed as the title bar.
            setSupportActionBar(mToolBar);
            ImmersionBar.with(this)
                    .statusBarDarkFont(true, 0.2f)
                    .navigationBarDarkIcon(true, 0.2f)
                    .titleBar(mToolBar)
                    .init();  //所有子类都将继承这些相同的属性
        }
    }

    protected void showBackButton(boolean isShow) {
        if (isShow) {
            // getSupportActionBar is null when no toolbar was set and the theme has no action bar,
            // so call this only when an action bar exists.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    protected DB getViewBinding() {
        return viewBinding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.getDefault().unregister(this);
        // Uses the same condition as onCreate, so the bar is destroyed only where it was set up.
        if (isImmersionBarEnabled())
            ImmersionBar.with(this).destroy();

        if (viewBinding!=null){
            viewBinding.unbind();
        }
    }

    /**
     * With isBaseOnWidth false, AutoSize scales layouts so that the screen height counts as the
     * 798 dp returned by getSizeInDp.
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
