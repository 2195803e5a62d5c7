/*
 * Shows the SafeViewModel's observable location in a text view and wires four clickable views to
 * its call commands. setViewModel and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears those bits under the lock, then refreshes only what the
 * bits call for. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.ride.BR;
import com.king.ride.R;

/**
 * Data-binding implementation for activity_safe_center. Dirty bits: 0x1 location, 0x2 viewModel,
 * 0x4 full refresh.
 */
public class ActivitySafeCenterBindingImpl extends ActivitySafeCenterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, in slot 6. Slots 0 to 5 are the bound views.
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    public ActivitySafeCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A 7-slot array: five bound child views, the root, and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySafeCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, location, is watched under registration id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 suffices because both masks used in executeBindings (0x7 and 0x6)
                // include it.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.king.ride.safe.SafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.king.ride.safe.SafeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in both 0x7 and 0x6, so a new view model refreshes the address text and
            // all four click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 (location) with a whole-object change is tracked, and it sets 0x1. Any other
        // id or property is ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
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
            // Copying and clearing in one locked step means changes that arrive during binding
            // trigger another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.king.ride.safe.SafeViewModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand viewModelCallPoliceCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelCallAmbulanceCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelCallTrafficCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelCallSetCallCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLocation = null;
        java.lang.String viewModelLocationGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Commands depend only on the view model, so they are read on 0x2 or 0x4 and not when
            // only the location changes.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        viewModelCallPoliceCommand = viewModel.callPoliceCommand;
                        viewModelCallAmbulanceCommand = viewModel.callAmbulanceCommand;
                        viewModelCallTrafficCommand = viewModel.callTrafficCommand;
                        viewModelCallSetCallCommand = viewModel.callSetCallCommand;
                    }
            }
            // No inner mask is needed here because location depends on all three bits that 0x7
            // covers.
            if (viewModel != null) {
                viewModelLocation = viewModel.location;
            }
            // Keeps the observer on the location field the current view model holds, so its set()
            // calls reach onFieldChange as id 0.
            updateRegistration(0, viewModelLocation);
            if (viewModelLocation != null) {
                viewModelLocationGet = viewModelLocation.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: location.set() gives dirty 0x1, and 0x1 & 0x7 is non-zero, so only this
            // text is rewritten. 0x1 & 0x6 is zero, so the commands stay as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLocationGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, each of the four views receives a null command.
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView2, viewModelCallPoliceCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView3, viewModelCallAmbulanceCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView4, viewModelCallTrafficCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView5, viewModelCallSetCallCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
