/*
 * Base activity that wires a presenter to a data-bound layout and ties the presenter's life to the
 * activity's. onCreate turns swipe-back on or off per subclass, creates the presenter, sets the
 * content view only when a layout id is given, attaches the presenter and then calls init.
 * onDestroy detaches and destroys the presenter.
 */
package com.sydelix.common.lib;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sydelix.common.R;
import com.sydelix.common.swipeback.SwipeBackActivity;
import com.sydelix.common.util.StatusBarUtil;

public abstract class BaseMvpActivity<T extends BasePresenterIml,D extends ViewDataBinding> extends SwipeBackActivity implements BaseView {
  protected T mPresenter;

  private D binding;

 protected abstract boolean swipeBack();

  protected int getLayoutId() {
    return 0;
  }


  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSwipeBackEnable(swipeBack());
    mPresenter = createPresenter();
    // The default id of 0 means no content view is set here, so getBinding returns null.
    if (getLayoutId() != 0) {
      binding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    if (mPresenter != null) {
      mPresenter.attachView(this);
    }
    init(savedInstanceState);

  }

  protected D getBinding() {
    return binding;
  }

  protected void init(Bundle savedInstanceState) {
    setStatusBar();
  }

  protected void setStatusBar(){
    StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary));
  }


  protected abstract T createPresenter();

  @Override protected void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.detachView();
      mPresenter.destroy();
    }

  }
}
