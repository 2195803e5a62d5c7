/*
 * Concrete binding for activity_brand. The static tables assign each view a slot in the array
 * filled by mapBindings, and the constructor reads the views out of that array. The dirty-flag
 * word records changes: bit 0x1 marks a change in the included empty-view binding, and bit 0x2
 * marks a full refresh. The layout declares no variables, so executeBindings only clears the flags
 * and forwards to the included binding.
 */
package com.sydelix.modulepicker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sydelix.modulepicker.BR;
import com.sydelix.modulepicker.R;

public class ActivityBrandBindingImpl extends ActivityBrandBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 is the root LinearLayout, 1 is the RelativeLayout, 2 is the included empty
    // view, and 3 to 5 are the views that have ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The cp_empty_view layout included inside the view in slot 1 has its binding stored in slot
    // 2.
    sIncludes.setIncludes(1, 
            new String[] {"cp_empty_view"},
            new int[] {2},
            new int[] {com.sydelix.modulepicker.R.layout.cp_empty_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cp_city_recyclerview, 3);
    sViewsWithIds.put(R.id.cp_overlay, 4);
    sViewsWithIds.put(R.id.cp_side_index_bar, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once, filling a six-entry array using the two static tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 lets the included binding be observed as local field 0.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.sydelix.modulepicker.widget.SideIndexBar) bindings[5]
      , (com.sydelix.modulepicker.databinding.CpEmptyViewBinding) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags of views without ids leaves them without the binding markers.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only bit 0x2 requests a full refresh; the child is invalidated as well so both
        // sides rebind.
        mDirtyFlags = 0x2L;
    }
    empty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included one has unapplied changes.
    if (empty.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // No variables exist in this layout, so every id is accepted and ignored.
      return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner, so any LiveData it observes follows the
    // same lifecycle.
    empty.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included empty-view binding; any other id reports no change.
        return onChangeEmpty((com.sydelix.modulepicker.databinding.CpEmptyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEmpty(com.sydelix.modulepicker.databinding.CpEmptyViewBinding Empty, int fieldId) {
    // Only a change to all fields (BR._all) of the child marks bit 0x1.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so changes that arrive during execution stay
      // set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Pending bindings of the included empty-view layout are applied as part of this pass.
    executeBindingsOn(empty);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): empty
      flag 1 (0x2L): null
    flag mapping end*/
}
