/*
 * Base fragment that inflates a data-bound layout, creates a presenter for each created view and
 * releases it with the fragment. onCreateView builds the root view and binding. onViewCreated then
 * puts in a new, attached presenter before calling layoutInit, so subclasses can use both the
 * binding and mPresenter there.
 */
package com.sydelix.common.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbruyelle.rxpermissions2.RxPermissionsFragment;

public abstract class BaseMvpFragment<D extends ViewDataBinding,T extends BasePresenterIml> extends RxPermissionsFragment
    implements BaseView {


  protected T mPresenter;
  protected D bind;
  private ViewGroup rootView;

  protected abstract T createPresenter();

  protected int  inflateContentView(){
   return 0;
  }

  @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // With the default of 0 no layout is inflated and the superclass view is returned, so bind
    // stays null.
    if (inflateContentView() > 0) {
      // Inflating without a parent drops the root's XML layout params, so full-size params are set
      // by hand on the next line.
      rootView = (ViewGroup) inflater.inflate(inflateContentView(), null);
      rootView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      bind = DataBindingUtil.bind(rootView);
      return rootView;
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenter is created per view creation, so a recreated view gets a fresh presenter and
    // the one of the earlier view is let go as onDestroy would.
    if (mPresenter != null) {
      mPresenter.detachView();
      mPresenter.destroy();
    }
    mPresenter = createPresenter();
    if (mPresenter != null) {
      mPresenter.attachView(this);
    }
    layoutInit(savedInstanceState);

  }

  protected D getBind() {
    return bind;
  }

  protected void layoutInit(Bundle savedInstanceState){

  }



  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mPresenter != null) {
      mPresenter.detachView();
      mPresenter.destroy();
    }
  }
}
