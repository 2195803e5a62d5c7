/*
 * Shows the profile screen: stored avatar and nickname, an ad panel, and an avatar picker.
 * doStatusEvent asks for storage read and write permissions and opens the image picker only when
 * they are granted. onActivityResult shows the chosen file at once, then hands a compressed copy
 * to MineViewModel.postImg for upload. Bus events 11, 20 and 71 refresh the nickname, the avatar
 * and the ad panel from StorageUtil.
 */
package com.king.howspace.main.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.libbase.base.BaseImmerseFragment;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.modulepicker.matisse.ImagePicker;
import com.sydelix.modulepicker.matisse.Matisse;
import com.sydelix.modulepicker.matisse.compress.CompressHelper;
import com.sydelix.modulepicker.matisse.compress.FileUtil;
import com.sydelix.modulepicker.matisse.listener.OnSelectedListener;
import com.king.howspace.BR;
import com.king.howspace.R;
import com.king.howspace.databinding.FragmentMineBinding;
import com.king.move.model.AdInfo;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class MineFragment extends BaseImmerseFragment<FragmentMineBinding, MineViewModel> implements OnSelectedListener {

    /**
     * Passed to the picker and checked again in onActivityResult to recognise its result.
     */
    private static final int REQUEST_CODE_CHOOSE = 110;

    @Override
    protected MineViewModel initViewModel() {
        return VMProviders(this, MineViewModel.class);
    }

    @Override
    protected void layoutInit(Bundle bundle) {
        super.layoutInit(bundle);

        // Loads whatever "photo" URL is stored; default_me is shown while it loads or when none is
        // stored.
        Glide.with(getActivity()).load(StorageUtil.getInstance().getString("photo")).placeholder(R.mipmap.default_me).into(getViewBinding().userAvatar);

        // Gives the binding an AdInfo from the start, so event 71 can call update on it without a
        // null check.
        getViewBinding().setAdInfo(new AdInfo(null,null));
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
    protected void doStatusEvent(ActionInfo beforeInfo) {
        super.doStatusEvent(beforeInfo);
        // The Boolean is the combined RxPermissions result for both permissions; when it is false
        // nothing happens and no picker opens.
        getRxPermissions().request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted){
                    pick();
                }
            }
        });
    }

    private void pick(){
        // Registers this fragment as the selection listener and tags the picker with
        // REQUEST_CODE_CHOOSE.
        ImagePicker.picker(this,"com.king.howspace",REQUEST_CODE_CHOOSE,this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK){
            // Only the first selected path is used; any further selections are ignored.
            List<String > paths = Matisse.obtainPathResult(data);
            File file = FileUtil.getFileByPath(paths.get(0));
            Uri uri = Uri.fromFile(file);
            // The uncompressed original is shown locally, so the avatar changes before the upload
            // finishes.
            getViewBinding().userAvatar.setImageURI(uri);
            // The compressed copy, not the original, is what postImg sends.
            File compressFile = CompressHelper.getDefault(getActivity()).compressToFile(file);
            getViewModel().postImg(compressFile);
        }
    }

    @Override
    public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {

    }

    @Override
    protected void handleRxBusEvent(Integer value) {
        super.handleRxBusEvent(value);
        // Event 11 refreshes only the nickname; event 20 also reloads the avatar.
        if(value == 11){
            getViewModel().nickname.set(StorageUtil.getInstance().getString("nickname"));
        }else if(value == 20){
            // 20 follows the user info fetch, which stores the nickname too (none is stored before it on a first login).
            getViewModel().nickname.set(StorageUtil.getInstance().getString("nickname"));
            Glide.with(getActivity()).load(StorageUtil.getInstance().getString("photo")).placeholder(R.mipmap.default_me).into(getViewBinding().userAvatar);
        }else if(value == 71){
            // The ad panel is made visible here, then filled from the stored "AD_URL" and
            // "AD_NAME".
            getViewBinding().rlWebLayout.setVisibility(View.VISIBLE);
            getViewBinding().getAdInfo().update(StorageUtil.getInstance().getString("AD_URL"),StorageUtil.getInstance().getString("AD_NAME"));
        }
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
