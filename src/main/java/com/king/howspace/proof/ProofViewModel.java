/*
 * Holds the verification form's state: bound fields for plate prefix, plate number, color and
 * brand, commands for each picker and photo slot, and callbacks for every repository request. A
 * photo tap records its slot in choosenPos and publishes it through takePos for the activity. The
 * later upload carries that slot as its type, and success files the returned id into subParams
 * under the slot's key. auth validates the form and submits subParams with plate, color and car
 * id.
 */
package com.king.howspace.proof;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.common.takepic.CameraActivity;
import com.sydelix.common.util.PhotoUtils;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingAction;
import com.sydelix.libbase.binding.BindingCommand;
import com.sydelix.libbase.http.AppConfig;
import com.sydelix.modulepicker.brand.BrandActivity;
import com.sydelix.modulepicker.car.SelectPlaceActivity;
import com.sydelix.modulepicker.model.Cat;
import com.king.howspace.model.AuthInfo;
import com.king.howspace.model.CarColor;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProofViewModel extends BaseViewModel<ProofReponsitory> {

    public ObservableField<String> chosenColor = new ObservableField<>("");

    /**
     * Two-character plate prefix joined with editNum into the full plate, e.g. "浙A" + "12345".
     */
    public ObservableField<String> chosenPlace = new ObservableField<>("浙A");

    public ObservableField<String> editNum = new ObservableField<>("");

    public ObservableField<String> chosenBrand = new ObservableField<>("");

    /**
     * Image ids keyed by slot; each slot has one key, so retaking a photo replaces its id rather
     * than adding one.
     */
    private Map<String, Object> subParams = new HashMap<>(8);

    /**
     * Read when postImg runs, so it names the slot of the photo being uploaded.
     */
    private int choosenPos;

    public BindingCommand placeCommand = new BindingCommand<>(() -> startActivityForResult(110, SelectPlaceActivity.class));

    public BindingCommand brandCommand = new BindingCommand<>(() -> startActivityForResult(120, BrandActivity.class));

    public BindingCommand colorCommand = new BindingCommand<>(() -> {
        Map<String, Object> params = new HashMap<>(1);
        // Passes the LiveData itself, not its value, so the activity reads whatever colors exist
        // when the dialog opens.
        params.put("color", this.colorLiveData);
        doStatusEvent(new ActionInfo(1, params));
    });

    public BindingCommand takeBody = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            choosenPos = 4;
            takePos.postValue(4);
            // Unlike slots 5 to 8, the car body asks the activity (action 2) to check permissions
            // and use the system camera.
            doStatusEvent(new ActionInfo(2, null));
        }
    });

    public BindingCommand takeDrive = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            choosenPos = 5;
            takePos.postValue(5);
            startActivityForResult(17, CameraActivity.class);
        }
    });

    public BindingCommand takeAuth = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            choosenPos = 6;
            takePos.postValue(6);
            startActivityForResult(17, CameraActivity.class);
        }
    });

    public BindingCommand takeId = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            choosenPos = 7;
            takePos.postValue(7);
            startActivityForResult(17, CameraActivity.class);

        }
    });

    public BindingCommand takeIdBack = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            choosenPos = 8;
            takePos.postValue(8);
            startActivityForResult(17, CameraActivity.class);
        }
    });

    public BindingCommand postAuth = new BindingCommand<>(() -> auth());

    public MutableLiveData<List<CarColor>> colorLiveData = new MutableLiveData<>();

    private MutableLiveData<AuthInfo> authLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> catLiveData = new MutableLiveData<>();

    private MutableLiveData<Integer> takePos = new MutableLiveData<>();

    private MutableLiveData<String> authResult = new MutableLiveData<>();

    public ProofViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the brand id, which auth requires, and shows the brand title.
     */
    public void setCat(Cat cat) {
        catLiveData.postValue(cat.getId());
        chosenBrand.set(cat.getTitle());
    }

    public void loading() {
        // Two requests go out; each success or error dismisses the progress dialog.
        baseRepository.getColor(this);
        showProgress("加载中...");
        baseRepository.getAuthStatus(this);
    }

    public LiveData<Integer> getTakeData() {
        return takePos;
    }

    @Override
    public void error(int type, String msg) {
        super.error(type, msg);
        dismissDialog();
        // Request failures show as level 2 notices, while validation failures in auth use level 1.
        showNoticeEvent(new StatusInfo(msg, 2));
    }

    public LiveData<AuthInfo> getAuthLiveData() {
        return authLiveData;
    }

    public void postImg(String path) {
        showProgress("上传中...");
        Map<String, Object> params = new HashMap<>(1);
        // Uploads the File that PhotoUtils.scal returns for the path, under form key "file".
        File photo = PhotoUtils.scal(path);
        params.put("file", photo);
        baseRepository.postImg(choosenPos, "https://api.app.example/upload/image", params, this);
    }

    private void auth() {
        String carNumber = chosenPlace.get() + editNum.get();
        // Checks run in order and the first failure shows its notice and stops: plate pattern, no
        // O or I, brand chosen, color chosen, at least five entries in subParams.
        boolean matches = AppConfig.carPattern.matcher(carNumber).matches();
        if (!matches) {
            showNoticeEvent(new StatusInfo("请输入正确的车牌号", 1));
            return;
        }
        if (carNumber.contains("O") || carNumber.contains("I")) {
            showNoticeEvent(new StatusInfo("我国车牌号不允许含字母O和I. 请确认输入车牌号是否正确!", 1));
            return;
        }
        if (catLiveData.getValue() == null) {
            showNoticeEvent(new StatusInfo("请选择车品牌", 1));
            return;
        }
        if (TextUtils.isEmpty(chosenColor.get())) {
            showNoticeEvent(new StatusInfo("请选择车身颜色", 1));
            return;
        }
        if (subParams.size() < 5) {
            showNoticeEvent(new StatusInfo("请添加相关证件照片", 1));
            return;
        }
        showProgress("提交中...");
        // Plate, color and car id join the photo ids in the same map, so one request carries all
        // eight fields.
        subParams.put("car_code", carNumber);
        subParams.put("car_color", chosenColor.get());
        subParams.put("car_id", catLiveData.getValue() + "");
        baseRepository.submit(subParams, this);
    }

    public LiveData<String> getAuthResult() {
        return authResult;
    }

    @Override
    public void success(int type, String msg, Object object) {
        super.success(type, msg, object);
        dismissDialog();
        if (type == 0) {
            colorLiveData.postValue((List<CarColor>) object);
        } else if (type == 1) {
            AuthInfo authInfo = (AuthInfo) object;
            if (authInfo != null) {
                if (!TextUtils.isEmpty(authInfo.getCar_code())) {
                    // A stored plate is split after two characters: "浙A12345" gives prefix "浙A"
                    // and number "12345".
                    chosenPlace.set(authInfo.getCar_code().substring(0, 2));
                    editNum.set(authInfo.getCar_code().substring(2));
                }
                if (!TextUtils.isEmpty(authInfo.getCar_color())) {
                    chosenColor.set(authInfo.getCar_color());
                }
                if (!TextUtils.isEmpty(authInfo.getCar_title())) {
                    chosenBrand.set(authInfo.getCar_title());
                    // The brand id is restored only together with a non-empty title, so a restored
                    // title always comes with the id auth checks.
                    catLiveData.postValue(authInfo.getCar_id());
                }
                authLiveData.postValue(authInfo);
            }
        } else if (type == 4) {
            // Types 4 to 8 are the photo slots; each id is stored under the key the submit request
            // expects.
            subParams.put("car_photo", object);
        } else if (type == 6) {
            subParams.put("car_license_photo", object);
        } else if (type == 5) {
            subParams.put("driving_license_photo", object);
        } else if (type == 7) {
            subParams.put("idcard_front_photo", object);
        } else if (type == 8) {
            subParams.put("idcard_back_photo", object);
        } else if (type == 10) {
            authResult.postValue(msg);
        }
    }
}
