/*
 * Exposes two bound commands; one opens "/proof/act/proof" and the other opens "/safe/act/safe"
 * through ARouter, and no state is held.
 */
package com.king.howspace.main.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.binding.BindingCommand;

public class HomeViewModel extends BaseViewModel {


    public BindingCommand proofCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/proof/act/proof").navigation();
    });

    public BindingCommand toSafeCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/safe/act/safe").navigation();
    });

    public HomeViewModel(@NonNull Application application) {
        super(application);
    }



}
