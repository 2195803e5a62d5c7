/*
 * Declares the move layout's bindable viewModel variable and no view handles. The constructor just
 * forwards to ViewDataBinding, and a subclass implements setViewModel to store mViewModel.
 */
package com.king.move.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.king.move.MoveViewModel;

/**
 * Base binding for fragment_move (variable viewModel).
 */
public abstract class FragmentMoveBinding extends ViewDataBinding {
  @Bindable
  protected MoveViewModel mViewModel;

  protected FragmentMoveBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MoveViewModel viewModel);
}
