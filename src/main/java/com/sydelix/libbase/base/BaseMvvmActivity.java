/*
 * Base activity that wires a BaseViewModel into a data-binding layout and turns the view model's
 * UI events into activity actions: starting screens, finishing, notices, progress dialogs, status
 * events and phone calls. init gets the binding id and model from the subclass, registers the
 * observers, adds the model as a lifecycle observer, runs subscribe and then binds the model.
 */
package com.sydelix.libbase.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.sydelix.common.util.AppManager;
import com.sydelix.libbase.bean.ActionInfo;

import java.util.Map;

/**
 * 基类
 */
public abstract class BaseMvvmActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB> {
    protected VM viewModel;

    private int viewModelId;

    @Override
    protected void init(Bundle savedInstanceState) {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        registEvent();
        getLifecycle().addObserver(viewModel);
        if (viewModel != null) {
            subscribe(viewModel);
        }
        viewBinding.setVariable(viewModelId, viewModel);
    }


    /**
     * 通过class 路径生成 对应的ViewModel
     *
     * @param <VM>      如果确定类型 就必须是 继承  {@link AndroidViewModel}
     * @param modelClass 对应的class 路径 不能为空
     * @return 一个创建好的ViewModel
     */
    public <VM extends AndroidViewModel> VM VMProviders(AppCompatActivity activity, @NonNull Class modelClass) {
        return (VM) ViewModelProviders.of(activity).get(modelClass);
    }


    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel 的ViewModel
     */
    protected abstract VM initViewModel();

    /**
     * 初始化 viewModel 的id
     *
     * @return BR的ID
     */
    public abstract int initVariableId();

    /**
     * 初始化
     *
     * @param model
     */
    protected void subscribe(VM model) {

    }

    protected VM getViewModel() {
        return viewModel;
    }


    /**
     * 处理状态事件
     *
     */
    protected void doStatusEvent(ActionInfo actionInfo){

    }

    /**
     * 注册ViewModel发出的UI事件
     */
    private void registEvent() {
        // The activity is the lifecycle owner, so these observers are removed when it is
        // destroyed.
        viewModel.getUC().getStartActivityEvent().observe(this,this::onChanged);
        viewModel.getUC().getFinishEvent().observe(this,aVoid -> finish());

        viewModel.getUC().getShowNoticeEvent().observe(this,this::showMessage);
        viewModel.getUC().getShowProgressDialogEvent().observe(this,this::showProgress);
        viewModel.getUC().getDismissProgressDialogEvent().observe(this,aVoid -> dismissProgress());
        viewModel.getUC().getDoStatusEvent().observe(this,this::doStatusEvent);

        viewModel.getUC().getFinishAllEvent().observe(this,aVoid -> finishAll());

        viewModel.getUC().getCallEvent().observe(this,this::callPhone);
    }

    /**
     * Reached through FinishAllEvent; delegates to AppManager.
     */
    private void finishAll() {
        AppManager.getAppManager().finishAllActivity();
    }

    private void onChanged(Map<String, Object> params) {
        startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS)
                , (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * A non-null bundle always starts the activity for a result, with its "code" int as the
     * request code. Bundle.getInt returns 0 when the key is missing, so startActivity(Foo.class,
     * extras) without "code" becomes startActivityForResult(intent, 0).
     * BaseViewModel.startActivityForResult(5, Foo.class) gives request code 5, and a null bundle
     * gives a plain start with no extras.
     */
    public void startActivity(Class<?> clz, Bundle data) {
        Intent intent = new Intent(this, clz);
        if (data != null) {
            intent.putExtras(data);
            int requestCode = data.getInt("code");
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
    }
}
