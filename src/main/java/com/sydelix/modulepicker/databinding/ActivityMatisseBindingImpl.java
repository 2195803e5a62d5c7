/*
 * Concrete binding for activity_matisse. The static id table gives each view a slot in the array
 * filled by mapBindings, and the constructor passes those slots to the parent's final fields.
 * There are no includes, observed fields, or variables, so the dirty flag only records that a
 * refresh was requested, and executeBindings clears it without updating any view.
 */
package com.sydelix.modulepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sydelix.modulepicker.R;

public class ActivityMatisseBindingImpl extends ActivityMatisseBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout includes no other layouts.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 10 hold the views with ids; slot 0 is the root RelativeLayout, which has no entry
    // here.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.selected_album, 2);
    sViewsWithIds.put(R.id.bottom_toolbar, 3);
    sViewsWithIds.put(R.id.button_preview, 4);
    sViewsWithIds.put(R.id.originalLayout, 5);
    sViewsWithIds.put(R.id.original, 6);
    sViewsWithIds.put(R.id.button_apply, 7);
    sViewsWithIds.put(R.id.container, 8);
    sViewsWithIds.put(R.id.empty_view, 9);
    sViewsWithIds.put(R.id.empty_view_content, 10);
  }

  public ActivityMatisseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root plus the ten views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMatisseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the table above, not the parent's parameter order; for example, bottomToolbar
    // comes from slot 3 and buttonApply from slot 7.
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.FrameLayout) bindings[8]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (com.sydelix.modulepicker.matisse.internal.ui.widget.CheckRadioView) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    // Here root is the parent's RelativeLayout field, the view in slot 0, and its mapping tag is
    // cleared.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; setting it marks a pending refresh.
        mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every change reports false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Every variable id is accepted and ignored, since the layout declares none.
      return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing under the lock makes hasPendingBindings report false once this pass has run.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): null
    flag mapping end*/
}
