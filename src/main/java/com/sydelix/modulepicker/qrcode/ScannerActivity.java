/*
 * Screen at route /scanner/act/qrcode that hosts a ZXingView and acts as its delegate. The camera
 * follows the activity lifecycle: onResume opens it and starts looking for codes, and onPause
 * releases it. The torch follows the view model's status events, and each decoded text either
 * leaves for the browser route or is shown in a toast while scanning restarts.
 */
package com.sydelix.modulepicker.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.modulepicker.BR;
import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.databinding.ActivityScannerBinding;

/**
 * QR code scanner. A decoded web address (the app's move-note codes are pages) opens in the app's
 * browser and closes the scanner; any other text is shown and scanning goes on.
 */
@Route(path = "/scanner/act/qrcode")
public class ScannerActivity extends BaseMvvmActivity<ActivityScannerBinding, ScannerViewModel> implements ZXingView.Delegate {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scanner;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected ScannerViewModel initViewModel() {
        return VMProviders(this, ScannerViewModel.class);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        getViewBinding().zxingview.setDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getViewBinding().zxingview.startSpot();
        // The camera was released in onPause; the reopened one gets the torch the box shows.
        getViewBinding().zxingview.setTorch(getViewBinding().cbLight.isChecked());
    }

    @Override
    protected void onPause() {
        // Releasing the camera before super.onPause also voids any decode still running, whose
        // result is dropped once spotting stops or the camera changes.
        getViewBinding().zxingview.stopCamera();
        super.onPause();
    }

    @Override
    protected void doStatusEvent(ActionInfo actionInfo) {
        super.doStatusEvent(actionInfo);
        // Action type 1 turns the torch on and any other type turns it off; the view ignores this
        // while no camera is open.
        getViewBinding().zxingview.setTorch(actionInfo.actionType == 1);
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        ((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(200);
        if (URLUtil.isNetworkUrl(result)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", getString(R.string.scanner_result));
            bundle.putString("url", result);
            ARouter.getInstance().build("/web/act/browser").with(bundle).navigation();
            // The scanner is removed, so it does not resume behind the opened page.
            finish();
        } else {
            Toast.makeText(this, result, Toast.LENGTH_LONG).show();
            // Decoding stopped when the code was found, so it must be restarted to keep scanning.
            getViewBinding().zxingview.startSpot();
        }
    }

    @Override
    protected boolean swipeBack() {
        return false;
    }
}
