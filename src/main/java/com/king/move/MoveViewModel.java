/*
 * Holds the command the bound layout can trigger: moveCommand navigates to the router path
 * /note/act/note.
 */
package com.king.move;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.binding.BindingCommand;

public class MoveViewModel extends BaseViewModel {

    public BindingCommand moveCommand = new BindingCommand(() -> {
        ARouter.getInstance().build("/note/act/note").navigation();
    });

    public MoveViewModel(@NonNull Application application) {
        super(application);
    }
}
