package com.sydelix.modulepicker.qrcode;

import android.app.Application;

import androidx.annotation.NonNull;

import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Scanner screen: the light check box asks the view for the torch (action 1 on, 0 off).
 */
public class ScannerViewModel extends BaseViewModel {

    /**
     * checked maps to action 1 and unchecked to 0. The activity's doStatusEvent applies it to the
     * torch.
     */
    public BindingCommand<Boolean> lightCommand = new BindingCommand<Boolean>(checked -> {
        doStatusEvent(new ActionInfo(checked ? 1 : 0, null));
    });

    public ScannerViewModel(@NonNull Application application) {
        super(application);
    }
}
