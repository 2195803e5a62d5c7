/*
 * Runs the vehicle and identity verification form. On start it asks the view model for the color
 * list and the current audit state, then either locks the form for review or leaves it editable.
 * Slot 4 (car body) passes a permission check and uses the system camera, which writes into a file
 * this class creates. Slots 5 to 8 open CameraActivity and come back under request code 17. The
 * view model posts the tapped slot through getTakeData so onActivityResult knows which image view
 * to fill, and each captured path goes back to the view model for upload.
 */
package com.king.howspace.proof;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.log.G;
import com.sydelix.common.takepic.CameraActivity;
import com.sydelix.common.util.ImageLoaderUtil;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.common.widget.GTextWatcher;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.modulepicker.ColorPickerDialog;
import com.sydelix.modulepicker.model.Cat;
import com.king.howspace.BR;
import com.king.howspace.R;
import com.king.howspace.databinding.ActivityProofBinding;
import com.king.howspace.model.CarColor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Registered under this route path so the screen can be opened by path; startProof opens it with
 * an explicit intent instead.
 */
@Route(path = "/proof/act/proof")
public class ProofActivity extends BaseMvvmActivity<ActivityProofBinding, ProofViewModel> {

    public static void startProof(Activity activity) {
        activity.startActivity(new Intent(activity, ProofActivity.class));
    }

    /**
     * Request code for the system camera capture of the car-body photo.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    /**
     * Mirrors the view model's last photo slot, 4 to 8; the initial 0 matches no branch in
     * onActivityResult, so such a result is uploaded but fills no view.
     */
    private int choosePos = 0;
    /**
     * Path of the file the system camera writes into; set by createImageFile before the capture
     * starts and read back when the capture returns.
     */
    private String mCurrentPhotoPath;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        showBackButton(true);

        // Starts the color and audit-status requests; their answers arrive through the observers
        // registered in subscribe.
        getViewModel().loading();

        getViewBinding().editCarNumber.addTextChangedListener(new GTextWatcher() {
            @Override
            protected void afterChanged(Editable s) {
                // Blank or whitespace-only text is left as is, so clearing the field does not
                // rewrite it.
                if (s.toString().trim().length() > 0) {
                    //暂时移除本监听，避免setText时重复触发
                    getViewBinding().editCarNumber.removeTextChangedListener(this);
                    // setText moves the cursor, so its position is saved and restored to let
                    // typing continue mid-plate; uppercasing here also lets auth catch a typed
                    // lowercase o or i.
                    int start = getViewBinding().editCarNumber.getSelectionStart();
                    getViewBinding().editCarNumber.setText(s.toString().toUpperCase());
                    getViewBinding().editCarNumber.setSelection(start);
                    getViewBinding().editCarNumber.addTextChangedListener(this);
                }
            }
        });
    }

    @Override
    protected ProofViewModel initViewModel() {
        return VMProviders(this, ProofViewModel.class);
    }

    @Override
    protected void subscribe(ProofViewModel viewModel) {
        super.subscribe(viewModel);
        viewModel.getAuthLiveData().observe(this, authInfo -> {
            if (authInfo != null) {
                getViewBinding().proofRoot.setVisibility(View.VISIBLE);
                // Caches the audit code under "auth"; a successful submit later writes 1 into the
                // same key.
                StorageUtil.getInstance().push("auth", authInfo.getAudit());
                int audit = authInfo.getAudit();
                // Codes 1 and 3 make the form read-only: stored photos are shown, pickers and
                // photo slots stop taking input and the take hints are hidden; the button reads
                // "under review" for 1 and "verified" for 3.
                if (audit == 1 || audit == 3) {
                    //已经提交的，可查阅，禁用按钮
                    ImageLoaderUtil.loadImg(getViewBinding().ivBody, authInfo.getCar_photo_url(), 0);
                    ImageLoaderUtil.loadImg(getViewBinding().ivDrive, authInfo.getDriving_license_photo_url(), 0);
                    ImageLoaderUtil.loadImg(getViewBinding().ivAuth, authInfo.getCar_license_photo_url(), 0);
                    ImageLoaderUtil.loadImg(getViewBinding().ivId, authInfo.getIdcard_front_photo_url(), 0);
                    ImageLoaderUtil.loadImg(getViewBinding().ivIdBack, authInfo.getIdcard_back_photo_url(), 0);

                    getViewBinding().submitAuth.setEnabled(false);
                    getViewBinding().actionChoosePlace.setClickable(false);
                    getViewBinding().editCarCat.setClickable(false);
                    getViewBinding().editCarColor.setClickable(false);
                    getViewBinding().editCarNumber.setEnabled(false);

                    getViewBinding().takeCarBody.setClickable(false);
                    getViewBinding().takeCarUserIdBack.setClickable(false);
                    getViewBinding().takeCarAuth.setClickable(false);
                    getViewBinding().takeCarUserId.setClickable(false);
                    getViewBinding().takeCarDrive.setClickable(false);

                    getViewBinding().bodyTake.setVisibility(View.GONE);
                    getViewBinding().driveTake.setVisibility(View.GONE);
                    getViewBinding().authTake.setVisibility(View.GONE);
                    getViewBinding().idTake.setVisibility(View.GONE);
                    getViewBinding().idBackTake.setVisibility(View.GONE);

                    getViewBinding().submitAuth.setText(audit == 1 ? "审核中" : "认证成功");

                } else if (audit == 2) {
                    //被拒绝，能修改，重新提交
                    getViewBinding().tvAuthStatus.setVisibility(View.VISIBLE);
                    // Code 2 keeps the form editable, shows the server's audit note after the
                    // failure label and turns the button into a resubmit; other codes leave the
                    // default texts.
                    getViewBinding().tvAuthStatus.setText("认证失败:" + authInfo.getAudit_note());
                    getViewBinding().submitAuth.setText("重新提交");
                }

            }
        });

        // Set through postValue, so the slot reaches this field on the main thread shortly after
        // the tap.
        viewModel.getTakeData().observe(this, integer -> choosePos = integer);

        viewModel.getAuthResult().observe(this, value -> {
            // Stores 1, the code the observer above treats as under review, before showing the
            // server message and closing.
            StorageUtil.getInstance().push("auth", 1);
            Toast.makeText(this, value, Toast.LENGTH_SHORT).show();
            finish();
        });
    }

    @Override
    protected void doStatusEvent(ActionInfo statusEvent) {
        super.doStatusEvent(statusEvent);
        // Action 1 comes from the view model's color command and carries its color LiveData under
        // "color"; action 2 comes from the car-body slot.
        if (statusEvent.actionType == 1) {
            LiveData data = (LiveData) statusEvent.actionParam.get("color");
            List<String> colorNames = new ArrayList<>();
            List<CarColor> value = (List<CarColor>) data.getValue();
            // While the color list is null, for example before the request answers or after it
            // fails, the built-in colors array is offered instead.
            if (value == null) {
                String[] colors = getResources().getStringArray(R.array.colors);
                colorNames = Arrays.asList(colors);
            } else {
                for (CarColor bean : value) {
                    colorNames.add(bean.getColor());
                }
            }
            ColorPickerDialog.Builder colorPickerDialogBuilder = new ColorPickerDialog.Builder(this)
                    .setData(colorNames);
            colorPickerDialogBuilder.setOnItemClick(((dialog, text) -> {
                getViewBinding().editCarColor.setText(text);
                dialog.dismiss();
            }));
            colorPickerDialogBuilder.build();
        } else if (statusEvent.actionType == 2) {
            // The single boolean is true only when both storage and camera are granted; a denial
            // silently takes no photo.
            getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            take();
                        }
                    });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_proof;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraActivity answers request 17 with result code 18, not RESULT_OK; the path is
        // uploaded, then decoded into the view for slot 5, 6, 7 or 8.
        if (requestCode == 17 && resultCode == 18) {
            String imagePath = CameraActivity.getImagePath(data);
            if (!TextUtils.isEmpty(imagePath)) {
                getViewModel().postImg(imagePath);
                if (choosePos == 5) {
                    getViewBinding().ivDrive.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                } else if (choosePos == 6) {
                    getViewBinding().ivAuth.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                } else if (choosePos == 7) {
                    getViewBinding().ivId.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                } else if (choosePos == 8) {
                    getViewBinding().ivIdBack.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                }
            }
        }
        // RESULT_OK is -1, so it never equals the 18 above and at most one block handles a result.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_CAMERA_REQUEST) {
                // The system camera returns no path, so the file made by createImageFile before
                // launch is uploaded and shown.
                getViewModel().postImg(mCurrentPhotoPath);
                ImageLoaderUtil.loadImg(getViewBinding().ivBody, mCurrentPhotoPath, 0);
            } else if (requestCode == 110) {
                // 110 is the place picker and 120 the brand picker, both launched by the view
                // model's commands.
                String choose = data.getStringExtra("choose");
                getViewBinding().actionChoosePlace.setText(choose);
            } else if (requestCode == 120) {
                Cat cat = (Cat) data.getSerializableExtra("data");
                getViewModel().setCat(cat);
            }
        }

    }

    private void take() {
        Intent intent = null;
        try {
            // If creating the image file throws, the trace is printed and no camera is started.
            intent = dispatchTakePictureIntent();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (intent != null) {
            startActivityForResult(intent, CODE_CAMERA_REQUEST);
        }
    }

    public Intent dispatchTakePictureIntent() throws IOException {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // The output file is created and EXTRA_OUTPUT set only when some app handles the capture;
        // otherwise the bare intent is returned.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File imgFile = createImageFile();
            Uri photoURI = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                photoURI = FileProvider.getUriForFile(getApplicationContext(), "com.king.howspace", imgFile);
            } else {
                photoURI = Uri.fromFile(imgFile);
            }
            if (photoURI != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
        }

        return takePictureIntent;
    }

    private File createImageFile() throws IOException {
        // File name is "JPEG_" plus a yyyyMMdd_HHmmss timestamp plus ".jpg"; Locale.ENGLISH keeps
        // the digits ASCII under any device locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH);
        String timeStamp = simpleDateFormat.format(new Date());
        String imageFileName = "JPEG_" + timeStamp + ".jpg";

        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        if (!storageDir.exists()) {
            // mkdir creates only the last directory level; if it fails, the IOException keeps
            // take() from launching the camera.
            if (!storageDir.mkdir()) {
                G.e("TAG", "Throwing Errors....");
                throw new IOException();
            }
        }

        File file = new File(storageDir, imageFileName);

        // Stored before the capture so onActivityResult can find the photo the camera writes.
        mCurrentPhotoPath = file.getAbsolutePath();

        return file;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }
}
