/*
 * Adds app-wide behaviour on top of the MVP activity: toolbar and immersive status bar setup,
 * analytics page tracking, a loading dialog, error notices, screen size adaptation and a one-shot
 * location lookup. Setup happens in init, which the parent runs at the end of onCreate after the
 * content view is set, so the toolbar can be found there. Permissions go through a lazily created
 * RxPermissions. Location fixes reach subclasses through MyLocationListener and locationResult.
 */
package com.sydelix.libbase;

import android.Manifest;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.sydelix.common.lib.BaseMvpActivity;
import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.load.TipLoadDialog;
import com.sydelix.common.log.G;
import com.sydelix.common.snackbar.NoticeUtil;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.common.widget.toolbar.OSUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.internal.CustomAdapt;

public abstract class BaseActivity<T extends BasePresenterIml,D extends ViewDataBinding> extends BaseMvpActivity<T,D> implements CustomAdapt {
  public static final String LOADING = "加载中...";
  protected RxPermissions rxPermissions;

  protected TipLoadDialog tipLoadDialog;

  protected Toolbar mToolBar;
  private MyLocationListener myLocationListener;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void reloadToolbar() {
    //R.id.toolbar为ToolBar布局中toolbar的id
    mToolBar = findViewById(R.id.toolbar);
    // Layouts without a view of this id are allowed; mToolBar stays null and only a log entry is
    // written.
    if (mToolBar == null) {
      G.e("noToolbar");
    } else {
      setSupportActionBar(mToolBar);
    }

  }

  /**
   * The toolbar is looked up before initImmersionBar runs, because that method does nothing
   * without it.
   */
  @Override protected void init(Bundle savedInstanceState) {
    super.init(savedInstanceState);
    AppManager.getAppManager().addActivity(this);
    tipLoadDialog = new TipLoadDialog(BaseActivity.this);
    myLocationListener = new MyLocationListener();
    reloadToolbar();
    if (isImmersionBarEnabled()) {
      initImmersionBar();
    }
  }

  @Override protected void onPause() {
    super.onPause();
    // Each paused screen ends its analytics page under its class name, which pairs with the page
    // start in onResume.
    MobclickAgent.onPause(this);
    MobclickAgent.onPageEnd(getLocalClassName());
  }

  @Override protected void onResume() {
    super.onResume();
    MobclickAgent.onResume(this);
    MobclickAgent.onPageStart(getLocalClassName());
    // On EMUI 3.x the immersion bar is set up again on every resume when it is enabled.
    if (OSUtils.isEMUI3_x() && isImmersionBarEnabled()) {
      ImmersionBar.with(this).init();
    }
  }

  protected void showBackButton(boolean show) {
    // Uses the support action bar, which reloadToolbar sets from the toolbar when one is found.
    getSupportActionBar().setDisplayHomeAsUpEnabled(show);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    //noinspection SimplifiableIfStatement
    if (item.getItemId() == android.R.id.home) {
      finish();
    }

    return super.onOptionsItemSelected(item);
  }

  protected RxPermissions getRxPermissions() {
    if (rxPermissions == null) {
      rxPermissions = new RxPermissions(this);
    }
    return rxPermissions;
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (isImmersionBarEnabled()) {
      ImmersionBar.with(this).destroy();
    }
  }

  protected void initImmersionBar() {
    if(mToolBar != null) {
      //设置共同沉浸式样式
      ImmersionBar.with(this).titleBar(mToolBar).navigationBarColor(R.color.start_color).init();
    }
  }

  @Override public void showProgress() {
    if (tipLoadDialog == null) {
      tipLoadDialog = new TipLoadDialog(this);
    }
    // One dialog is reused and shows the loading text.
    tipLoadDialog.setMsgAndType(LOADING, 1).show();
  }

  @Override public void hideProgress() {
    if (tipLoadDialog != null) {
      tipLoadDialog.dismiss();
    }
  }

  @Override public void showError(String text) {
    // Any failure while showing the notice is logged instead of thrown.
    try {
      NoticeUtil.getInstance(this).showError(text, (ViewGroup) findViewById(android.R.id.content).getRootView());
    }catch (Exception e){
      G.e(e.getMessage());
    }
  }

  /**
   * Because isBaseOnWidth returns false, AutoSize scales this screen against a design height of
   * 798 dp.
   */
  @Override public float getSizeInDp() {
    return 798;
  }

  @Override public boolean isBaseOnWidth() {
    return false;
  }

  /**
   * 是否可以使用沉浸式
   * Is immersion bar enabled boolean.
   *
   * @return the boolean
   */
  protected boolean isImmersionBarEnabled() {
    return true;
  }
  protected void location(){
    // The service starts only when every requested permission is granted; a denial does nothing.
    getRxPermissions().request(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(b -> {
      if(b){
        //百度地图加载
        LocationService.getInstance(BaseActivity.this).setLocationOption(LocationService.getInstance(BaseActivity.this).getDefaultLocationClientOption());
        LocationService.getInstance(BaseActivity.this).registerLocationListener(myLocationListener);
        LocationService.getInstance(BaseActivity.this).start();
      }
    });
  }

  protected void locationResult(String addr,String province,String city,String district,String street){
  }

  public class MyLocationListener extends BDAbstractLocationListener {

    /**
     * Reports the first fix to locationResult, then unregisters and stops the service, so each
     * location call yields at most one result.
     */
    @Override public void onReceiveLocation(BDLocation bdLocation) {
     G.e(bdLocation.getLocationDescribe());
     locationResult(bdLocation.getAddrStr(),bdLocation.getProvince(),bdLocation.getCity(),bdLocation.getDistrict(),bdLocation.getStreet());
      LocationService.getInstance(BaseActivity.this).unRegisterLocationListener(myLocationListener);
      LocationService.getInstance(BaseActivity.this).stop();
    }
  }

}
