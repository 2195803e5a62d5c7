/*
 * Declares the mine page's five view handles and two bindable variables, the ad and the view
 * model, for a subclass to fill in. The constructor only stores the views it is handed. Both
 * setters are abstract, so storing mAdInfo and mViewModel and scheduling a rebind are left to the
 * implementing class. The getters just return the stored fields, which stay null until the
 * matching setter has run.
 */
package com.king.howspace.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.main.mine.MineViewModel;
import com.king.move.model.AdInfo;
import com.sydelix.common.widget.CircleImageView;

/**
 * Binding for fragment_mine: avatar, settings entry and the ad row, with the ad and the view model
 * as variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivActionSetting;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlWebLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CircleImageView userAvatar;

  @Bindable
  protected AdInfo mAdInfo;

  @Bindable
  protected MineViewModel mViewModel;

  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivActionSetting, ImageView ivArrow, RelativeLayout rlWebLayout, Toolbar toolbar,
      CircleImageView userAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivActionSetting = ivActionSetting;
    this.ivArrow = ivArrow;
    this.rlWebLayout = rlWebLayout;
    this.toolbar = toolbar;
    this.userAvatar = userAvatar;
  }

  public abstract void setAdInfo(@Nullable AdInfo adInfo);

  @Nullable
  public AdInfo getAdInfo() {
    return mAdInfo;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
