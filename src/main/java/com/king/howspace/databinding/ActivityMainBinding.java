/*
 * Holds the views of the main screen and the MainViewModel bound to them. A concrete subclass
 * finds the views and passes them to the constructor, which keeps them in final fields so callers
 * can reach each view directly. The subclass's setViewModel stores the view model in mViewModel,
 * and getViewModel returns it.
 */
package com.king.howspace.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.main.MainViewModel;
import com.king.howspace.widget.ChangeFloatButton;
import com.king.howspace.widget.CircleLayout;
import com.sydelix.common.widget.BottomNavigationBar;
import com.sydelix.common.widget.NoScrollViewPager;

/**
 * Binding for activity_main: the page pager, the three tabs and the role switch button.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionHome;

  @NonNull
  public final LinearLayout actionMine;

  @NonNull
  public final LinearLayout actionMove;

  @NonNull
  public final ChangeFloatButton btnChange;

  @NonNull
  public final CircleLayout clTabBar;

  @NonNull
  public final NoScrollViewPager containerPager;

  @NonNull
  public final BottomNavigationBar navigation;

  /**
   * Null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed fields. The
   * view arguments must already be the inflated views, because they are stored without checks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionHome, LinearLayout actionMine, LinearLayout actionMove,
      ChangeFloatButton btnChange, CircleLayout clTabBar, NoScrollViewPager containerPager,
      BottomNavigationBar navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionHome = actionHome;
    this.actionMine = actionMine;
    this.actionMove = actionMove;
    this.btnChange = btnChange;
    this.clTabBar = clTabBar;
    this.containerPager = containerPager;
    this.navigation = navigation;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
