/*
 * Backs both the contact form screen and the contact list screen. It validates the form, sends
 * save and load requests through the repository, and receives their outcomes through success and
 * error callbacks keyed by a request code. A reply with code 3 sets the stored addContact flag and
 * publishes the server message on resultData. A reply with code 4 publishes the contact list on
 * contactIfs.
 */
package com.king.ride.safe;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.common.util.FormatUtil;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingCommand;
import com.king.ride.RideReponsitory;
import com.king.ride.bean.ContactInfo;

import java.util.List;

public class ContactViewModel extends BaseViewModel<RideReponsitory> {
    public ObservableField<String> phone = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<Boolean> agree = new ObservableField<>(false);
    /**
     * Checks run in order (name, phone, agreement); the first failure shows a notice and returns,
     * so no request is sent.
     */
    public BindingCommand submitCommand = new BindingCommand(() -> {
        if (TextUtils.isEmpty(name.get().trim())) {
            showNoticeEvent(new StatusInfo("\u8bf7\u8f93\u5165\u771f\u5b9e\u59d3\u540d", 1));
            return;
        }
        // FormatUtil.isPhone returns an error message, which is empty when the number passes.
        String errorMsg = FormatUtil.isPhone(phone.get());
        if (!TextUtils.isEmpty(errorMsg)) {
            showNoticeEvent(new StatusInfo(errorMsg,1));
            return;
        }
        if(!agree.get()){
            showNoticeEvent(new StatusInfo("\u8bf7\u52fe\u9009\u662f\u5426\u540c\u610f\u987b\u77e5",1));
            return;
        }
        // The progress dialog opened here is closed in success or error.
        showProgress("\u4fdd\u5b58\u4e2d...");
        // Passes this view model as the callback, so the reply arrives in success or error.
        baseRepository.contact(name.get().trim(),phone.get().trim(),ContactViewModel.this);
    });

    @Override
    public void error(int what, String error) {
        super.error(what, error);
        dismissDialog();
        showNoticeEvent(new StatusInfo(error,2));
    }

    private MutableLiveData<String> resultData = new MutableLiveData<>();
    private MutableLiveData<List<ContactInfo>> contactIfs = new MutableLiveData<>();
    public ContactViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<String> getResult(){
        return resultData;
    }

    public LiveData<List<ContactInfo>> getContactIfs() {
        return contactIfs;
    }

    @Override
    public void success(int what, String msg, Object data) {
        super.success(what, msg, data);
        dismissDialog();
        // Storing addContact as 1 makes SafeViewModel open the contact list instead of the form
        // from then on.
        if(what == 3){
            StorageUtil.getInstance().push("addContact",1);
            resultData.postValue(msg);
        }else if(what == 4){
            // Unchecked cast; a null list is ignored, so observers keep the previous value.
            List<ContactInfo> list = (List<ContactInfo>) data;
            if(list != null){
                contactIfs.postValue(list);
            }
        }
    }


    /**
     * Starts a load; the list arrives through success with code 4.
     */
    public void getContact(){
        baseRepository.getContacts(this);
    }
}
