/*
 * Base fragment that binds a BaseViewModel into a data-binding layout and reacts to the view
 * model's UI events, like BaseImmerseFragment but without status-bar handling. layoutInit gets the
 * id and model from the subclass, registers the observers, runs subscribe, binds the model and
 * adds it as an observer of the fragment lifecycle.
 */
package com.sydelix.libbase.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import java.util.Map;

public abstract class BaseMvvmFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB> {

    protected VM viewModel;

    private int viewModelId;

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        viewModelId = initVariableId();
        viewModel = initViewModel();
        registEvent();
        if (viewModel != null) {
            subscribe(viewModel);
        }
        viewBinding.setVariable(viewModelId, viewModel);
        getLifecycle().addObserver(viewModel);
    }


    /**
     * 注册ViewModel发出的UI事件
     */
    private void registEvent() {
        // Observers are owned by the fragment itself rather than its view, so they stay attached
        // until the fragment is destroyed; DoStatusEvent is not observed in this class.
        viewModel.getUC().getStartActivityEvent().observe(this,this::onChanged);
        viewModel.getUC().getFinishEvent().observe(this,aVoid -> getActivity().finish());
        viewModel.getUC().getShowNoticeEvent().observe(this,this::showMessage);
        viewModel.getUC().getShowProgressDialogEvent().observe(this,this::showProgress);
        viewModel.getUC().getDismissProgressDialogEvent().observe(this,aVoid -> dismissProgress());
        viewModel.getUC().getFinishAllEvent().observe(this,aVoid -> finishAll());
        viewModel.getUC().getCallEvent().observe(this,this::callPhone);
    }

    private void onChanged(Map<String, Object> params) {
        startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * The bundle, including any "code" from startActivityForResult, is only copied into the intent
     * as extras; a plain startActivity is used, so no result is requested.
     */
    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * 通过class 路径生成 对应的ViewModel
     *
     * @param <VM>       {@link AndroidViewModel} 的子类
     * @param modelClass 对应的class 路径 不能为空
     * @return 一个创建好的ViewModel
     */
    public <VM extends AndroidViewModel> VM VMProviders(Fragment fragment, @NonNull Class modelClass) {
        // Returns the view model already stored for this fragment if there is one, otherwise
        // creates it; the cast to VM is unchecked.
        return (VM) ViewModelProviders.of(fragment).get(modelClass);
    }

    /**
     * 初始化
     *
     * @param model
     */
    protected void subscribe(VM model) {

    }

    /**
     * 初始化 viewModel 的id
     *
     * @return BR的ID
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel 的ViewModel
     */
    protected abstract VM initViewModel();

    protected VM getViewModel() {
        return viewModel;
    }

}
