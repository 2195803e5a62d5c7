/*
 * Binds a RideModel to the driver home screen. Two observable Booleans drive the checked and
 * clickable state of the city and province boxes, and an observable String fills the start-address
 * text. Five commands are attached to clicks and check changes. setViewModel and onFieldChange set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the
 * lock and touches only the views those bits concern.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.ride.BR;
import com.king.ride.R;

/**
 * Data-binding implementation for fragment_driver. Dirty bits: 0x1 driverInterCity, 0x2
 * dLocation, 0x4 driverInterProvince, 0x8 viewModel, 0x10 full refresh.
 */
public class FragmentDriverBindingImpl extends FragmentDriverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is looked up by id, in slot 7. Slots 0 to 6 are the views with
        // bindings.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public FragmentDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An 8-slot array: the root, the six bound views and the toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: editFrom is slot 3, rbCity 1, rbProvince 2 and
        // the toolbar 7. The 3 counts the watched fields, registration ids 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.editFrom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rbCity.setTag(null);
        this.rbProvince.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this single bit forces a
                // complete pass.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.king.ride.RideModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.king.ride.RideModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is included in the 0x18, 0x19, 0x1a and 0x1c masks, so a new model rebinds every
            // box, text and command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0..2 match the updateRegistration calls in executeBindings; each maps
        // to its dirty bit 1 << id.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            // Example: driverInterProvince.set() arrives as id 2, and 1L << 2 = 0x4 sets the
            // province bit, which only the 0x1c checks pick up.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step, so changes made while binding set
            // fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.king.ride.RideModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand viewModelDCityCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelDProvinveCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelDriverDredgeCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelSafeCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelToNoteCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDriverInterCity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDLocation = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDriverInterProvince = null;
        boolean viewModelDriverInterCityGet = false;
        java.lang.String viewModelDLocationGet = null;
        boolean viewModelDriverInterProvinceGet = false;

        // 0x1f covers all five bits, so the view model is read only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The five commands depend only on the model itself, so they are read on a new model
            // or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelDCityCommand = viewModel.dCityCommand;
                        viewModelDProvinveCommand = viewModel.dProvinveCommand;
                        viewModelDriverDredgeCommand = viewModel.driverDredgeCommand;
                        viewModelSafeCommand = viewModel.safeCommand;
                        viewModelToNoteCommand = viewModel.toNoteCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelDriverInterCity = viewModel.driverInterCity;
                    }
                    // Moves the id-0 observer onto the current model's driverInterCity field, so
                    // its changes reach onFieldChange.
                    updateRegistration(0, viewModelDriverInterCity);
                    // safeUnbox maps a null Boolean to false, so with no model or no value the
                    // city box is unchecked and clickable.
                    viewModelDriverInterCityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDriverInterCity != null ? viewModelDriverInterCity.get() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelDLocation = viewModel.dLocation;
                    }
                    // Keeps the id-1 observer on the current dLocation field, and a null field
                    // leaves the text null.
                    updateRegistration(1, viewModelDLocation);
                    if (viewModelDLocation != null) {
                        viewModelDLocationGet = viewModelDLocation.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelDriverInterProvince = viewModel.driverInterProvince;
                    }
                    updateRegistration(2, viewModelDriverInterProvince);
                    viewModelDriverInterProvinceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDriverInterProvince != null ? viewModelDriverInterProvince.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A location change (0x2) updates only this text. 0x2 & 0x18 is zero, so the commands
            // are not reattached.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrom, viewModelDLocationGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The start-address text and mboundView4 share driverDredgeCommand, so both open the
            // same action.
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.editFrom, viewModelDriverDredgeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView4, viewModelDriverDredgeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView5, viewModelSafeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView6, viewModelToNoteCommand, false);
            // The mode boxes take commands on check changes rather than clicks.
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.rbCity, viewModelDCityCommand);
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.rbProvince, viewModelDProvinveCommand);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // A checked box is not clickable, so a mode is left only by checking the other box.
            this.rbCity.setClickable(!viewModelDriverInterCityGet);
            // Unchecked (false) leaves the box clickable, so the user can switch into city mode.
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.rbCity, viewModelDriverInterCityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The province box follows the same rule, driven by dirty bits 0x4, 0x8 or 0x10.
            this.rbProvince.setClickable(!viewModelDriverInterProvinceGet);
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.rbProvince, viewModelDriverInterProvinceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
