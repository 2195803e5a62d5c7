/*
 * Drives the vehicle-proof screen. It loads the colour list and, when the user is stored as
 * authed, the current audit record. It uploads each photo as it is taken and records the returned
 * id under a form key chosen by the photo's flag. It checks plate, brand and colour before
 * submitting. subParams is the shared state: photo ids build up in it across uploads, and
 * submitAuth adds the car fields and sends the whole map.
 */
package com.king.howspace.proof;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.sydelix.common.lib.BasePresenterIml;
import com.sydelix.common.util.PhotoUtils;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.http.AppConfig;
import com.sydelix.modulepicker.model.Cat;
import com.king.howspace.model.AuthInfo;
import com.king.howspace.model.CarColor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProofPresenter extends BasePresenterIml<ProofView>
implements ProofInteractor.OnProofListener {
    private ProofInteractor interactor;
    public ProofPresenter(ProofInteractor interactor){
        this.interactor=interactor;
    }
    /**
     * Colour list from the last getColor response. It stays null until that response arrives and
     * is passed as is to the picker.
     */
    private List<CarColor> colors;
    /**
     * Form fields for submission. A retaken photo overwrites its key, so before any submit the
     * size counts distinct photos.
     */
    private Map<String,Object> subParams = new HashMap<>(8);
    public void choosePlace(View view){
          actionPlace();
    }
    public void chooseBrand(View view){
        actionBrand();
    }

    public void chooseColor(View view){
        actionColor();
    }

    public void actionBrand(){
        if(mView!=null)
            mView.toBrand();
    }
    public void actionColor(){
        if(mView!=null)
            mView.toColor(colors);
    }
    public void actionPlace(){
        if(mView!=null)
            mView.toPlace();
    }

    public void takeBody(View view){
        takePic(0);
    }

    public void takeDrive(View view){
        takePic(1);
    }

    public void takeAuth(View view){
        takePic(2);
    }

    public void takeId(View view){
        takePic(3);
    }

    public void takeIdBack(View view){
        takePic(4);
    }

    /**
     * The flag travels through the view's take, then postImg and the upload callback, and
     * submitSuccess maps it to a form key: 0 body, 1 drive, 2 auth, 3 id front, 4 id back, as the
     * take handlers above set them.
     */
    public void takePic(int flag){
        if(mView!=null)
            mView.take(flag);
    }
    public void getColor(Context context){
        if(mView!=null)
            mView.showProgress();
        // The colour request always runs. The audit status is fetched only when the stored "auth"
        // flag is non-zero; otherwise the main content is shown at once.
        addDisposable(interactor.getColor(context,this));
        if(StorageUtil.getInstance().getInteger("auth")!=0)
           addDisposable(interactor.getAuthStatus(context,this));
        else {
            if(mView!=null)
                mView.showMain();
        }

    }
    public void postImg(Context context,int flag,String imgPath){
        if(mView!=null)
          mView.showProgress();
        Map<String,Object> params = new HashMap<>(1);
        // PhotoUtils.scal's result becomes the "file" entry. The interactor uploads it as a file
        // part only if it is a File, and as text otherwise.
        params.put("file", PhotoUtils.scal(imgPath));
        addDisposable(interactor.postImg(context,flag,"https://api.app-backend.example/upload/image",params,this));
    }
    public void submitAuth(Context context, String carCode, Cat cat, String carColor){
        // Checks run in order and stop at the first failure, showing one message: the plate must
        // match AppConfig.carPattern and contain no O or I, a brand and a colour must be chosen,
        // and subParams needs at least five entries. Nothing happens when no view is attached.
        if(mView!=null){
            if(!AppConfig.carPattern.matcher(carCode).matches())
                mView.showError("请输入正确的车牌号");

            else if (carCode.contains("O")||carCode.contains("I"))
                mView.showError("我国车牌号不允许含字母O和I. 请确认输入车牌号是否正确!");
            else if(cat==null)
                mView.showError("请选择车品牌");
            else if(TextUtils.isEmpty(carColor))
                mView.showError("请选择车身颜色");
            else if(subParams.size()<5)
                mView.showError("请添加相关证件照片");
            else{
                mView.showProgress();
                // Added last, so the map sent holds the five photo ids plus plate, colour and
                // brand id.
                subParams.put("car_code",carCode);
                subParams.put("car_color",carColor);
                subParams.put("car_id",cat.getId());
                addDisposable(interactor.submit(context,subParams,this));
            }
        }

    }

    @Override
    public void submitError(String msg) {
        // On upload failure no id is stored, so the size check in submitAuth still blocks
        // submission.
        if(mView!=null){
            mView.hideProgress();
            mView.showError(msg);
        }
    }

    @Override
    public void submitSuccess(String msg,int id,int flag) {
        if(mView!=null){
            mView.hideProgress();
            // The flag selects the form key, and a retaken photo overwrites its earlier id. Flags
            // outside 0 to 4 store nothing.
            switch (flag){
                case 0:
                    subParams.put("car_photo",id);
                    break;
                case 1:
                    subParams.put("car_license_photo",id);
                    break;
                case 2:
                    subParams.put("driving_license_photo",id);
                    break;
                case 3:
                    subParams.put("idcard_front_photo",id);
                    break;
                case 4:
                    subParams.put("idcard_back_photo",id);
                default:
                    break;
            }
        }
    }

    @Override
    public void error(String msg) {
        if(mView!=null){
            mView.hideProgress();
            mView.showError(msg);
        }
    }

    @Override
    public void success(String msg) {
        if(mView!=null){
            mView.hideProgress();
            mView.submitSuccess(msg);
        }
    }

    @Override
    public void getColor(List<CarColor> carColors) {
        if(mView!=null)
          mView.hideProgress();
        // Stored even with no view attached, so a later actionColor can pass it on.
        this.colors = carColors;
    }

    @Override
    public void authStatus(AuthInfo authInfo) {
        if(mView!=null){
            mView.hideProgress();
            // showMain runs here as well, so a user with a stored auth flag sees the content only
            // once the status has loaded.
            mView.showMain();
            mView.getAuthInfo(authInfo);
        }
    }
}
