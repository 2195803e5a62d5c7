/*
 * Data binding for the scanner screen: it connects the light checkbox to the ViewModel's
 * lightCommand and holds the toolbar and ZXingView found by id. Two dirty bits drive rebinding:
 * setViewModel sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears both bits
 * under the lock, and reapplies the check-change adapter when either is set. No observable fields
 * are tracked, so a later change to lightCommand is only applied when the ViewModel is set again
 * or the binding is invalidated.
 */
package com.sydelix.modulepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.modulepicker.BR;
import com.sydelix.modulepicker.R;

/**
 * Binds cbLight's check changes to viewModel.lightCommand.
 */
public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to their slots in the bindings array: toolbar 2 and zxingview 3. Slot 0 is the
    // root and slot 1 the checkbox, both found through their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.zxingview, 3);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the number of slots mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
      , (androidx.appcompat.widget.Toolbar) bindings[2]
      , (com.sydelix.modulepicker.qrcode.ZXingView) bindings[3]
      );
    this.cbLight.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x2 bit. executeBindings tests 0x3, so this alone is enough to force the
        // checkbox binding to be reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other variable id, so the caller can see that the variable was not
    // used.
    if (BR.viewModel == variableId) {
        setViewModel((com.sydelix.modulepicker.qrcode.ScannerViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.sydelix.modulepicker.qrcode.ScannerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sydelix.modulepicker.qrcode.ScannerViewModel viewModel = mViewModel;
    com.sydelix.libbase.binding.BindingCommand<java.lang.Boolean> viewModelLightCommand = null;

    // 0x3 covers both dirty bits, so either a new ViewModel or invalidateAll reaches this block.
    if ((dirtyFlags & 0x3L) != 0) {
        if (viewModel != null) {
            // read viewModel.lightCommand
            viewModelLightCommand = viewModel.lightCommand;
        }
        // Runs on every such rebind, with a null command when viewModel is null.
        com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.cbLight, viewModelLightCommand);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
