/*
 * Base view model that owns a repository and lets business code drive the UI without holding a
 * view. Each helper posts a value or a call on the shared UiChangeEvent, and the observers in the
 * base activity and fragments turn it into the matching start, dialog, notice or finish. The
 * repository is created in the constructor, and its unDisposable runs when the model is cleared or
 * clear() is called.
 */
package com.sydelix.libbase.base;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

import com.sydelix.common.util.InstanceUtil;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.bean.StatusInfo;
import com.sydelix.libbase.event.UiChangeEvent;
import com.sydelix.libbase.http.ResultCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * vm基类
 */

public abstract class BaseViewModel<T extends BaseRepository> extends AndroidViewModel implements LifecycleObserver, ResultCallback {

    protected T baseRepository;

    protected UiChangeEvent uiChangeEvent;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The InstanceUtil result is cast to T without a check.
        baseRepository = (T) InstanceUtil.getNewInstance(BaseViewModel.this, 0);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (baseRepository != null) {
            baseRepository.unDisposable();
        }
    }

    protected void clear() {
        if (baseRepository != null) {
            baseRepository.unDisposable();
        }
    }

    /**
     * 获取UI变换的实体对象
     *
     * @return UiChangeEvent
     */
    public UiChangeEvent getUC() {
        // Created lazily. The posting helpers below read the field directly, so getUC must have
        // run first; the base screens call it while registering observers.
        if (uiChangeEvent == null) {
            uiChangeEvent = new UiChangeEvent();
        }
        return uiChangeEvent;
    }


    /**
     * 提示语
     *
     * @param info 提示信息
     */
    public void showNoticeEvent(StatusInfo info) {
        // postValue may be called off the main thread and observers get the value on it; if
        // several posts happen before it runs, only the last is delivered.
        uiChangeEvent.getShowNoticeEvent().postValue(info);
    }


    /**
     * 状态事件
     */
    public void doStatusEvent(ActionInfo info) {
        uiChangeEvent.getDoStatusEvent().postValue(info);
    }

    /**
     * 加载窗
     */
    public void showProgress(String info) {
        uiChangeEvent.getShowProgressDialogEvent().postValue(info);
    }

    /**
     * 打电话
     */
    public void callPhone(String phone) {
        uiChangeEvent.getCallEvent().postValue(phone);
    }

    /**
     * 关闭 加载窗
     */
    public void dismissDialog() {
        uiChangeEvent.getDismissProgressDialogEvent().call();
    }

    /**
     * 跳转
     *
     * @param clz 目标
     */
    public void startAct(final Class<?> clz) {
        startActivity(clz, null);
    }

    /**
     * The request code travels in the bundle under "code". For code 5 the map holds CLASS and a
     * bundle with code=5, and BaseMvvmActivity then starts the activity with request code 5.
     */
    public void startActivityForResult(int code, final Class<?> clz) {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        Map<String, Object> params = new HashMap<>(2);
        params.put(ParameterField.CLASS, clz);
        params.put(ParameterField.BUNDLE, bundle);
        uiChangeEvent.getStartActivityEvent().postValue(params);
    }

    /**
     * 跳转
     *
     * @param clz    目标
     * @param bundle Bundle
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Map<String, Object> params = new HashMap<>(2);
        params.put(ParameterField.CLASS, clz);
        // BUNDLE is left out when null, so receivers read null and skip the extras.
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        uiChangeEvent.getStartActivityEvent().postValue(params);
    }


    /**
     * finish
     */
    public void finish() {
        uiChangeEvent.getFinishEvent().call();

    }

    /**
     * finishAll
     */
    public void finishAll() {
        uiChangeEvent.getFinishAllEvent().call();
    }

    //开始一个网络请求
    @Override
    public void start() {
    }

    //成功
    @Override
    public void success(int tag, String msg, Object data) {
    }

    //失败
    @Override
    public void error(int tag, String msg) {
    }


    /**
     * Keys of the map posted on StartActivityEvent; the base screens read CLASS and BUNDLE.
     */
    public static final class ParameterField {
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";
    }

}
