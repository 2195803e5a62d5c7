/*
 * Holds the screen's bound location text and its button commands. Three commands dial fixed
 * numbers through the inherited callPhone. The fourth opens the contact setup flow.
 */
package com.king.ride.safe;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.binding.BindingCommand;

public class SafeViewModel extends BaseViewModel {
    public ObservableField<String> location = new ObservableField<>("\u6b63\u5728\u83b7\u53d6\u4e2d...");
    public SafeViewModel(@NonNull Application application) {
        super(application);
    }
    public BindingCommand callPoliceCommand = new BindingCommand(() -> callPhone("110"));
    public BindingCommand callAmbulanceCommand = new BindingCommand(() -> callPhone("120"));
    public BindingCommand callTrafficCommand = new BindingCommand(() -> callPhone("122"));
    public BindingCommand callSetCallCommand = new BindingCommand(() -> {
        // A stored addContact of 0 means no save has succeeded through ContactViewModel, so the
        // form route opens; any other value opens the contact list.
        if(StorageUtil.getInstance().getInteger("addContact") == 0){
            ARouter.getInstance().build("/contact/act/contact").navigation();
        }else{
            ARouter.getInstance().build("/list/act/contacts").navigation();
        }
    });
}
