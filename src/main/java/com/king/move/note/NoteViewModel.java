/*
 * Backs the parking-note screens: it checks the plate, the bound phone and the optional mailing
 * details before routing an OrderInfo to the pay page. It also loads the pre-payment price and the
 * send and receive record lists. Repository calls report back through success and error with a
 * flag: flag 0 carries a PrePayInfo, flag 1 a list of RecrodInfo. Both record types share one
 * callback, so getRecord stores its type in requestType and success uses that value to pick the
 * LiveData.
 */
package com.king.move.note;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.FormatUtil;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingCommand;
import com.sydelix.libbase.event.SingleLiveEvent;
import com.sydelix.libbase.http.AppConfig;
import com.sydelix.modulepicker.car.SelectPlaceActivity;
import com.king.move.MoveReponsitory;
import com.king.move.model.PrePayInfo;
import com.king.move.model.RecrodInfo;
import com.king.pay.OrderInfo;

import java.util.List;

public class NoteViewModel extends BaseViewModel<MoveReponsitory> {

    /**
     * Prefix half of the plate; applyCommand appends editNum to it, so prefix "浙A" plus "12345" is
     * checked as "浙A12345".
     */
    public ObservableField<String> chosenPlace = new ObservableField<>("浙A");
    public ObservableField<String> editNum = new ObservableField<>("");
    public ObservableField<String> orignalPrice = new ObservableField<>("");
    public ObservableField<String> discountPrice = new ObservableField<>("");

    public OrderInfo orderInfo = new OrderInfo();

    /**
     * Set by getRecord and read in success for flag 1, so the most recent getRecord call decides
     * where any pending list is posted.
     */
    private int requestType = 0;//0=发 1=收

    public class UiChangeObservable {
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }


    public UiChangeObservable postEvent = new UiChangeObservable();

    public BindingCommand placeCommand = new BindingCommand(() -> startActivityForResult(110, SelectPlaceActivity.class));

    /**
     * Checks run in order and stop at the first failure, each showing a notice with status 1:
     * plate pattern, bound phone, then, only when the order is marked as post, recipient name,
     * phone and address. The plate is written into orderInfo only after every check passes.
     */
    public BindingCommand applyCommand = new BindingCommand(() -> {
        String carNum = chosenPlace.get() + editNum.get();
        if (!AppConfig.carPattern.matcher(carNum).matches()) {
            showNoticeEvent(new StatusInfo("请输入正确的车牌号", 1));
            return;
        }

        // A null phone is passed as an empty string; any non-empty result from FormatUtil.isPhone
        // counts as a rejection.
        if (!TextUtils.isEmpty(FormatUtil.isPhone(orderInfo.getBind_phone() == null ? "" : orderInfo.getBind_phone()))) {
            showNoticeEvent(new StatusInfo("请输入绑定手机号码", 1));
            return;
        }

        if (orderInfo.isPost()) {
            if (TextUtils.isEmpty(orderInfo.getPost_name())) {
                showNoticeEvent(new StatusInfo("请输入收件人姓名", 1));
                return;
            }
            if (!TextUtils.isEmpty(FormatUtil.isPhone(orderInfo.getPost_phone() == null ? "" : orderInfo.getPost_phone()))) {
                showNoticeEvent(new StatusInfo("请输入收件人电话", 1));
                return;
            }
            if (TextUtils.isEmpty(orderInfo.getPost_addr())) {
                showNoticeEvent(new StatusInfo("请输入收件人地址", 1));
                return;
            }

        }
        orderInfo.setCar_num(carNum);

        Bundle bundle = new Bundle();
        // The whole OrderInfo goes to the pay route under the key order, carrying car number,
        // phone, post fields and pay_cash.
        bundle.putSerializable("order", orderInfo);

        ARouter.getInstance().build("/pay/act/more").with(bundle).navigation();

    });


    public MutableLiveData<PrePayInfo> commentListData = new MutableLiveData<>();


    public NoteViewModel(@NonNull Application application) {
        super(application);
    }

    public void getPrePayInfo() {
        showProgress("加载中...");
        baseRepository.getPrePayInfo(this);
    }

    public LiveData<PrePayInfo> getComment() {
        return commentListData;
    }


    @Override
    public void success(int flag, String msg, Object data) {
        super.success(flag, msg, data);
        // Dismissed for every flag, including record loads, which never show a progress dialog.
        dismissDialog();

        if (flag == 0) {

            PrePayInfo prePayInfo = (PrePayInfo) data;
            if (prePayInfo != null) {
                // A received price switches the order to post mode and tells the view through
                // pSwitchEvent; pay_cash takes the discounted post price.
                orderInfo.setPost(true);
                postEvent.pSwitchEvent.setValue(true);
                orignalPrice.set("￥" + prePayInfo.getPostOrgPrice());
                discountPrice.set("￥" + prePayInfo.getPostDctPrice());
                orderInfo.setPay_cash(prePayInfo.getPostDctPrice());

                commentListData.postValue(prePayInfo);
            }
        } else if (flag == 1) {

            List<RecrodInfo> info = (List<RecrodInfo>) data;

            // requestType 0 feeds launchData; any other value feeds receiveData.
            if (requestType == 0) {
                launchData.postValue(info);
            } else {
                receiveData.postValue(info);
            }

        }

    }

    private MutableLiveData<List<RecrodInfo>> launchData = new MutableLiveData<>();

    private MutableLiveData<List<RecrodInfo>> receiveData = new MutableLiveData<>();

    public LiveData<List<RecrodInfo>> getLaunchData() {
        return launchData;
    }

    public LiveData<List<RecrodInfo>> getReceiveData() {
        return receiveData;
    }


    @Override
    public void error(int flag, String error) {
        // Clears the loading dialog on failure too, so it never stays up after getPrePayInfo
        // fails.
        super.error(flag, error);
        dismissDialog();
    }

    public void getRecord(int type) {
        requestType = type;
        baseRepository.getRecord(type, this);
    }

}
