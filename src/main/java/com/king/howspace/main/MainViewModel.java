/*
 * Holds the main screen's state: the driver or passenger label in pageStatus, the selected tab and
 * page-change events as LiveData, and the click commands that drive them. getInfo fires both
 * MainRequest calls with this object as the callback. success sorts the results by tag, saves
 * profile fields and the first ad to StorageUtil, and posts numbers on RxBus.
 */
package com.king.howspace.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sydelix.common.util.StorageUtil;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.binding.BindingAction;
import com.sydelix.libbase.binding.BindingCommand;
import com.sydelix.libbase.bus.RxBus;
import com.king.account.bean.LoginInfo;
import com.king.move.model.AdInfo;

import java.util.List;

public class MainViewModel extends BaseViewModel<MainRequest> {
    public ObservableField<String> pageStatus = new ObservableField<>("切换为车主");
    /**
     * The commands read tabPosition only when they run, after construction, so declaring it
     * further down does no harm.
     */
    public BindingCommand homeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // postValue hands the value to the main thread for delivery, so it works from any
            // thread; observers see it on a later main-thread pass.
            tabPosition.postValue(0);
        }
    });
    //切换车主/乘客
    public BindingCommand changeCommand = new BindingCommand<>(() -> {
        if ("切换为车主".equals(pageStatus.get())) {
            pageStatus.set("切换为乘客");
            this.changePage.setValue(1);
            StorageUtil.getInstance().push("is_driver", true);
        } else {
            StorageUtil.getInstance().push("is_driver", false);
            pageStatus.set("切换为车主");
            this.changePage.setValue(0);
        }
        RxBus.getDefault().post(Integer.valueOf(110));
    });
    public BindingCommand moveCommand = new BindingCommand<>(() -> this.tabPosition.postValue(1));
    public BindingCommand mineCommand = new BindingCommand<>(() -> this.tabPosition.postValue(2));

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<Integer> tabPosition = new MutableLiveData<>();
    private MutableLiveData<Integer> changePage = new MutableLiveData<>();

    public void getInfo() {
        //获取用户信息
        baseRepository.getUserInfo(this);
        //获取广告信息
        baseRepository.getAdUrlList(this);
    }

    public LiveData<Integer> getTabPosition() {
        return tabPosition;
    }

    public LiveData<Integer> getChangePage() {
        return changePage;
    }

    @Override
    public void success(int tag, String msg, Object object) {
        // Calls the base first, then dispatches on the tag that MainRequest assigned.
        super.success(tag, msg, object);
        if (tag == 1) {
            LoginInfo loginInfo = (LoginInfo) object;
            // A null user info is skipped, which leaves the values stored earlier in place.
            if (loginInfo != null) {
                StorageUtil.getInstance().push("nickname", loginInfo.nickname);
                StorageUtil.getInstance().push("gender", loginInfo.sex);
                StorageUtil.getInstance().push("birth", loginInfo.birthday);
                StorageUtil.getInstance().push("marray", loginInfo.marry_state);
                StorageUtil.getInstance().push("auth", loginInfo.auth);
                StorageUtil.getInstance().push("addContact", loginInfo.boolIsAddUserContact);
                StorageUtil.getInstance().push("photo", loginInfo.avatar);
                RxBus.getDefault().post(Integer.valueOf(20));
            }
        } else if (tag == 2) {
            List<AdInfo> adInfos = (List<AdInfo>) object;
            // Only the first ad is kept: for a list of three ads, AD_NAME and AD_URL come from
            // index 0 and 71 is posted once. A null or empty list stores nothing and posts
            // nothing.
            if (adInfos != null && adInfos.size() > 0) {
                StorageUtil.getInstance().push("AD_NAME", adInfos.get(0).getUrl_name());
                StorageUtil.getInstance().push("AD_URL", adInfos.get(0).getUrl());
                RxBus.getDefault().post(Integer.valueOf(71));
            }
        }
    }
}
