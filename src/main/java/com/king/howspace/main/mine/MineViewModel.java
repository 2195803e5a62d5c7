/*
 * Backs the profile screen with a stored nickname, navigation commands and a two-step avatar
 * upload. Most commands only open an ARouter path, some with an extra. postImg uploads the file as
 * request type 0. success turns the returned int id into an editUserInfo call of type 12, and only
 * the type 12 success closes the progress dialog. error closes it for either step.
 */
package com.king.howspace.main.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.binding.BindingCommand;
import com.king.howspace.proof.ProofReponsitory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MineViewModel extends BaseViewModel<ProofReponsitory> {
    /**
     * Starts from the stored nickname; MineFragment sets it again on bus events 11 and 20.
     */
    public ObservableField<String> nickname = new ObservableField<>(StorageUtil.getInstance().getString("nickname"));

    public BindingCommand proofCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/proof/act/proof").navigation();
    });

    public BindingCommand listContactCommand = new BindingCommand(() ->{
        // A stored 0 opens "/contact/act/contact" and any other value opens "/list/act/contacts";
        // the value is read at tap time.
        int addContact = StorageUtil.getInstance().getInteger("addContact");
        if(addContact == 0){
            ARouter.getInstance().build("/contact/act/contact").navigation();
        }else{
            ARouter.getInstance().build("/list/act/contacts").navigation();
        }
    });


    public BindingCommand pickerCommand = new BindingCommand(() ->{
        // Sends an action with code 0 to the status handler; MineFragment's doStatusEvent override
        // answers it with the permission request and picker.
        doStatusEvent(new ActionInfo(0,null));
    });

    public BindingCommand orderCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/order/act/more").navigation();
    });

    public BindingCommand orderServiceCommand = new BindingCommand(() ->{
        // The three order commands open the same screen as orderCommand, but add "pos" set to 0, 1
        // or 2.
        ARouter.getInstance().build("/order/act/more").withInt("pos",0).navigation();
    });

    public BindingCommand orderCommentCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/order/act/more").withInt("pos",1).navigation();
    });

    public BindingCommand orderCanceledCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/order/act/more").withInt("pos",2).navigation();
    });

    public BindingCommand recordCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/record/act/all").navigation();
    });

    public BindingCommand setttingCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/set/act/setting").navigation();
    });

    public BindingCommand chatCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/chat/act/service").navigation();
    });

    public BindingCommand noteCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/note/act/list").navigation();
    });


    public BindingCommand webCommand = new BindingCommand(() ->{
        // "AD_URL" is read when tapped, so the value stored by the latest event 71 is passed as
        // "url".
        ARouter.getInstance().build("/web/act/web").withString("url",StorageUtil.getInstance().getString("AD_URL")).navigation();
    });

    public BindingCommand askCommand = new BindingCommand(() ->{
        ARouter.getInstance().build("/common/ask/act").navigation();
    });

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

    public void postImg(File file){
        showProgress("上传中...");
        // Holds the single "file" entry.
        Map<String, Object> params = new HashMap<>(1);
        params.put("file",file);
        // Type 0 tags this request, so success knows to continue with editUserInfo.
        baseRepository.postImg(0, "https://api.photoupload.example/upload/image",params,this);
    }
    public void editUserInfo(String id){
        Map<String, Object> params = new HashMap<>(1);
        params.put("photo",id);
        // Type 12 marks the final step; its success closes the progress dialog shown by postImg.
        baseRepository.editUserInfo(12,params,this);
    }

    @Override
    public void error(int type, String msg) {
        // A failed upload or edit closes the "上传中..." progress and shows why.
        super.error(type, msg);
        dismissDialog();
        showNoticeEvent(new StatusInfo(msg, 2));
    }

    @Override
    public void success(int type, String msg, Object object) {
        super.success(type, msg, object);
        if(type == 0){
            // For type 0 the result object is the uploaded image's id as an int. It is sent on as
            // a string, for example 57 becomes "57".
            int id = (int) object;
            editUserInfo(""+id);
        }else if(type == 12){
            // The dialog stays open through the type 0 step and closes only here.
            dismissDialog();
            showNoticeEvent(new StatusInfo(msg,0));
        }
    }

}
