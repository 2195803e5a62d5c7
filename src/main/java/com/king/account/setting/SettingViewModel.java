/*
 * Holds the settings screen's state as observable fields seeded from local storage, along with the
 * commands the layout binds to. The nickname, birthday and relationship-state commands only send
 * an ActionInfo event so the activity can show a dialog, while the gender, password, about,
 * update-check and logout commands act directly. editUserInfo builds a parameter map for each edit
 * type and sends it through UserRequest with this object as the callback. success then writes the
 * confirmed value back to storage under a key chosen by the same type.
 */
package com.king.account.setting;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.AppManager;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.UpdateManager;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingAction;
import com.sydelix.libbase.binding.BindingCommand;
import com.sydelix.libbase.bus.RxBus;
import com.sydelix.libbase.http.AppConfig;

import java.util.HashMap;
import java.util.Map;

public class SettingViewModel extends BaseViewModel<UserRequest> {

    /**
     * A stored gender of 1 selects man and 0 selects woman; any other stored value leaves both
     * false.
     */
    public ObservableField<Boolean> man = new ObservableField<>(StorageUtil.getInstance().getInteger("gender") == 1);
    public ObservableField<Boolean> woman = new ObservableField<>(StorageUtil.getInstance().getInteger("gender") == 0);
    public ObservableField<String> nickName = new ObservableField<>(StorageUtil.getInstance().getString("nickname"));
    public ObservableField<String> birthday = new ObservableField<>(StorageUtil.getInstance().getString("birth"));
    public ObservableField<Integer> emotion = new ObservableField<>();
    /**
     * The stored "marray" code indexes AppConfig.EMOTION_STATE, so it must lie within that array's
     * bounds.
     */
    public ObservableField<String> status = new ObservableField<>(AppConfig.EMOTION_STATE[StorageUtil.getInstance().getInteger("marray")]);
    public ObservableField<String> version = new ObservableField<>();

    public SettingViewModel(@NonNull Application application) {
        super(application);
        mContext = application;
    }

    private Context mContext;
    /**
     * The two commands keep man and woman opposite, so after either one runs exactly one of them
     * is true.
     */
    public BindingCommand manComand = new BindingCommand<Boolean>(aBoolean -> {
        man.set(aBoolean);
        woman.set(!aBoolean);
    });
    public BindingCommand womanComand = new BindingCommand<Boolean>(aBoolean -> {
        man.set(!aBoolean);
        woman.set(aBoolean);
    });

    /**
     * Gender is sent as type 1 with an empty value, because editUserInfo reads the choice from
     * woman instead.
     */
    public BindingCommand getChooseGender = new BindingCommand<>(() -> {
        editUserInfo("",1);
    });

    public BindingCommand chooseBirth = new BindingCommand<>(() -> {
        doStatusEvent(new ActionInfo(1,null));
    });

    public BindingCommand nickNameCommand = new BindingCommand<>(() -> {
        doStatusEvent(new ActionInfo(0,null));
    });

    public BindingCommand emotionStateCommand = new BindingCommand<>(() -> {
        doStatusEvent(new ActionInfo(2,null));
    });
    public BindingCommand setPwdCommand = new BindingCommand<>(() -> {
        ARouter.getInstance().build("/pwd/act/pwd").navigation();
    });
    public BindingCommand aboutUsCommand = new BindingCommand<>(() -> {
        ARouter.getInstance().build("/about/act/about").navigation();
    });
    public BindingCommand checkVersionCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // mContext is assigned in the constructor after the field initializers. This action
            // reads it only when invoked, by which time it is set.
            UpdateManager.getUpdateManager().checkAppUpdate(mContext,true);
        }
    });
    /**
     * Removes the stored login values, opens the splash route with pos set to 1, then finishes
     * every activity that AppManager tracks.
     */
    public BindingCommand exitCommand = new BindingCommand<>(() -> {
        StorageUtil.getInstance().remove("auth","newToken","contact_name","contact_phone");
        ARouter.getInstance().build("/splash/act/splash").withInt("pos",1).navigation();
        AppManager.getAppManager().finishAllActivity();
    });

    public void editUserInfo(String value, int type) {
        showProgress("提交中...");
        // Each known type puts one entry into the map; any other type sends an empty map.
        Map<String,Object> params = new HashMap<>(1);
        if (type==0) {
            nickName.set(value);
            params.put("nickname",value);
        } else if(type==1) {
            // woman true sends "0" and otherwise "1", the same codes that are read at startup.
            params.put("sex",woman.get()?"0":"1");
        } else if(type==2) {
            params.put("birthday",value);
        } else if(type==3) {
            // value must parse as an integer within EMOTION_STATE; for example, "2" shows
            // EMOTION_STATE[2] and sends marry_state "2".
            status.set(AppConfig.EMOTION_STATE[Integer.parseInt(value)]);
            params.put("marry_state",value);
        }
        baseRepository.editUserInfo(type,params,this);
    }

    @Override
    public void success(int type, String message, Object data) {
        // type is the edit type that UserRequest passes back, not a response code.
        super.success(type, message, data);
        dismissDialog();
        showNoticeEvent(new StatusInfo(message,0));
        if (type==0){
            StorageUtil.getInstance().push("nickname",nickName.get());
            // After a nickname change, also posts 11 on the default RxBus.
            RxBus.getDefault().post(11);
        } else if (type==1){
            StorageUtil.getInstance().push("gender",woman.get()?0:1);
        } else if (type==2){
            StorageUtil.getInstance().push("birth",birthday.get());
        }else if (type==3){
            // Stores the emotion field, which the activity sets before it calls editUserInfo with
            // type 3.
            StorageUtil.getInstance().push("marray",emotion.get());
        }
    }

    /**
     * A failed edit closes the progress dialog and shows the server's message.
     */
    @Override
    public void error(int type, String message) {
        dismissDialog();
        showNoticeEvent(new StatusInfo(message,2));
    }

}
