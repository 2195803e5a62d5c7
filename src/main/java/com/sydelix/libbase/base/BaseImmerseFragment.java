/*
 * Base fragment that joins a data-binding layout, a BaseViewModel and ImmersionBar status-bar
 * styling. When the view is created it finds the optional status-bar placeholder and toolbar and
 * shifts them below the status bar. Then layoutInit gets the binding id and view model from the
 * subclass, observes the view model's UI events, runs the subscribe hook and binds the model into
 * the layout. Fragment lifecycle callbacks are passed on to an ImmersionProxy, which holds this
 * fragment as its ImmersionOwner.
 */
package com.sydelix.libbase.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import com.sydelix.common.widget.toolbar.ImmersionBar;
import com.sydelix.common.widget.toolbar.ImmersionOwner;
import com.sydelix.common.widget.toolbar.ImmersionProxy;
import com.sydelix.libbase.R;
import com.sydelix.libbase.bean.ActionInfo;

import java.util.Map;

public abstract class BaseImmerseFragment<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<DB> implements ImmersionOwner {
    protected VM viewModel;

    /**
     * Data-binding variable id from initVariableId; the view model is set on the binding under
     * this id.
     */
    private int viewModelId;

    protected Toolbar toolbar;

    protected View statusBarView;

    /**
     * Built with this fragment as its ImmersionOwner, so the proxy can reach initImmersionBar and
     * immersionBarEnabled from the forwarded lifecycle calls.
     */
    private ImmersionProxy immersionProxy = new ImmersionProxy(this);

    /**
     * recyclerView需要显示在toolbar下面的时候，这个方法必须调用super
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //初始状态栏、标题栏
        statusBarView = view.findViewById(R.id.status_bar_view);
        // Either view may be missing from the layout, and findViewById then returns null;
        // fitsLayoutOverlap picks the status-bar view first and falls back to the toolbar.
        toolbar = view.findViewById(R.id.toolbar);
        fitsLayoutOverlap();
        // The bars are looked up and offset before the base class handles the view.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        // Order matters: the subclass supplies the id and the model, the UI-event observers are
        // attached, the subscribe hook runs, and then the model is bound to the layout and made a
        // lifecycle observer.
        viewModelId = initVariableId();
        viewModel = initViewModel();
        registEvent();
        if (viewModel != null) {
            subscribe(viewModel);
        }
        viewBinding.setVariable(viewModelId, viewModel);
        // The model observes the fragment's own lifecycle, not the view lifecycle that owns the
        // event observers.
        getLifecycle().addObserver(viewModel);
    }


    /**
     * 注册ViewModel发出的UI事件
     */
    private void registEvent() {
        // Observers are owned by the fragment's view, so they go with it and a recreated view
        // (layoutInit runs again) does not add a second set; no manual removal is needed.
        viewModel.getUC().getStartActivityEvent().observe(getViewLifecycleOwner(),this::onChanged);

        // Observers only deliver while the view lifecycle is active, and the fragment is attached
        // to its activity then.
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(),aVoid -> getActivity().finish());

        viewModel.getUC().getShowNoticeEvent().observe(getViewLifecycleOwner(),this::showMessage);

        viewModel.getUC().getShowProgressDialogEvent().observe(getViewLifecycleOwner(),this::showProgress);

        viewModel.getUC().getDismissProgressDialogEvent().observe(getViewLifecycleOwner(),aVoid -> dismissProgress());

        viewModel.getUC().getFinishAllEvent().observe(getViewLifecycleOwner(),aVoid -> finishAll());

        viewModel.getUC().getCallEvent().observe(getViewLifecycleOwner(),this::callPhone);

        viewModel.getUC().getDoStatusEvent().observe(getViewLifecycleOwner(),this::doStatusEvent);
    }


    /**
     * Receives the map built by BaseViewModel; CLASS is always set and BUNDLE may be absent, which
     * gives a null bundle.
     */
    private void onChanged(Map<String, Object> params) {
        startActivity((Class<?>) params.get(BaseViewModel.ParameterField.CLASS), (Bundle) params.get(BaseViewModel.ParameterField.BUNDLE));
    }

    /**
     * A null bundle just skips the extras. A "code" from startActivityForResult is only copied as
     * an extra here, and the activity starts without asking for a result.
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
     * @param <VM>      {@link AndroidViewModel} 的子类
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
     * 处理状态事件
     *
     */
    protected void doStatusEvent(ActionInfo actionInfo) {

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


    /**
     * 设置是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call runs first, and then the visibility change goes to the proxy.
        super.setUserVisibleHint(isVisibleToUser);
        //使用ImmersionProxy
        immersionProxy.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //使用ImmersionProxy
        immersionProxy.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //使用ImmersionProxy
        immersionProxy.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //使用ImmersionProxy
        immersionProxy.onHiddenChanged(hidden);
    }

    /**
     * 屏幕方向发生改变时会被调用
     *
     * @param newConfig 新的配置
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //使用ImmersionProxy
        immersionProxy.onConfigurationChanged(newConfig);
        // Applied again after a configuration change, so the bar offset follows the new
        // configuration.
        fitsLayoutOverlap();
    }

    @Override
    public void initImmersionBar() {
        // Default styling: dark status-bar font, dark navigation icons and keyboard handling on;
        // subclasses override to change it.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .keyboardEnable(true)
                .init();
    }

    @Override
    public boolean immersionBarEnabled() {
        // True keeps immersion handling on for every subclass that does not override this.
        return true;
    }

    private void fitsLayoutOverlap() {
        // A dedicated status-bar view gets the status-bar height; without one the toolbar itself
        // is adjusted.
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView);
        } else {
            ImmersionBar.setTitleBar(this, toolbar);
        }
    }
}
