/*
 * Base binding for the order screen layout, exposing the tab strip, toolbar and ViewPager as final
 * fields that the implementation class resolves from the view tree.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sydelix.common.widget.tablayout.CommonTabLayout;

/**
 * Binding for activity_order: the tab strip and the pager of order lists.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout tabOrder;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * The fields are assigned once from views that the subclass has already looked up by slot.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout tabOrder, Toolbar toolbar, ViewPager vpOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOrder = tabOrder;
    this.toolbar = toolbar;
    this.vpOrder = vpOrder;
  }
}
