/*
 * Binds the passenger screen's views to a RideModel, keeping one long of dirty bits that says
 * which parts of the screen must be refreshed. Setting the view model, calling invalidateAll, or a
 * change to one of three watched observable fields sets a bit and schedules a rebind.
 * executeBindings then takes and clears those bits, re-reads only the matching model values and
 * pushes them into the views. It also wires click and check commands from the model onto views.
 * The reverse path runs through an inverse listener that copies text typed into editFrom back into
 * the model's pLocation field.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.ride.BR;
import com.king.ride.R;

public class FragmentPassengerBindingImpl extends FragmentPassengerBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views are looked up by id rather than by binding tag, and they go into slots
        // 10, 11 and 12 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bmapView, 10);
        sViewsWithIds.put(R.id.cd_place, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;

    public FragmentPassengerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 13 slots: 0 to 9 from tagged views and 10
        // to 12 from the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPassengerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch, matching local field
        // ids 0 to 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (com.baidu.mapapi.map.MapView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // mapBindings has already located each view by its tag, so the tags are cleared and are
        // free for other use.
        this.editFrom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.rbCity.setTag(null);
        this.rbProvince.setTag(null);
        this.rlSafe.setTag(null);
        this.tvScanner.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its values before it is first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits used here: 0x1 inter-city field, 0x2 pLocation field, 0x4 inter-province
                // field, 0x8 view model replaced, 0x10 full refresh. Plain assignment replaces the
                // all-ones starting value with just the full-refresh bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unbound since the last executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false so the caller can
        // tell it was not applied.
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
        // The field is written before the dirty bit so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every view mask tested in executeBindings (0x18, 0x19, 0x1a, 0x1c) contains 0x8, so
            // a new model refreshes commands, text and both check boxes and re-registers all three
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 inter-city, 1
        // pLocation, 2 inter-province.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPassengerInterCity((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassengerInterProvince((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPassengerInterCity(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPassengerInterCity, int fieldId) {
        // Only a whole-value change notification marks the bit; returning true asks the base class
        // to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelPLocation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassengerInterProvince(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPassengerInterProvince, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPLocationGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet1 = false;
        com.sydelix.libbase.binding.BindingCommand viewModelPProvinveCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet = false;
        com.king.ride.RideModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand viewModelSafeCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelScannerCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPassengerInterCity = null;
        com.sydelix.libbase.binding.BindingCommand viewModelPCityCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPLocation = null;
        com.sydelix.libbase.binding.BindingCommand viewModelDredgeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelPassengerInterProvince = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet1 = false;
        com.sydelix.libbase.binding.BindingCommand viewModelToNoteCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelLocationCommand = null;

        // 0x1f is any of the five input bits; the local flags may later gain extra bits, which is
        // why the output masks are tested separately below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are re-read only when the model is replaced or on full refresh, never on a
            // mere field change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.safeCommand
                        viewModelSafeCommand = viewModel.safeCommand;
                        // read viewModel.scannerCommand
                        viewModelScannerCommand = viewModel.scannerCommand;
                        // read viewModel.pProvinveCommand
                        viewModelPProvinveCommand = viewModel.pProvinveCommand;
                        // read viewModel.pCityCommand
                        viewModelPCityCommand = viewModel.pCityCommand;
                        // read viewModel.dredgeCommand
                        viewModelDredgeCommand = viewModel.dredgeCommand;
                        // read viewModel.toNoteCommand
                        viewModelToNoteCommand = viewModel.toNoteCommand;
                        // read viewModel.locationCommand
                        viewModelLocationCommand = viewModel.locationCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerInterCity
                        viewModelPassengerInterCity = viewModel.passengerInterCity;
                    }
                    // Registers this binding as listener on the current field under id 0,
                    // replacing an earlier registration, so later set() calls on it reach
                    // onFieldChange.
                    updateRegistration(0, viewModelPassengerInterCity);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passengerInterCity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassengerInterCity != null ? viewModelPassengerInterCity.get() : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passengerInterCity.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pLocation
                        viewModelPLocation = viewModel.pLocation;
                    }
                    // Field id 1; the text is re-read whenever the model, the field itself or a
                    // full refresh marks 0x1a.
                    updateRegistration(1, viewModelPLocation);


                    // With no field, the text stays null and setText below receives null.
                    if (viewModelPLocation != null) {
                        // read viewModel.pLocation.get()
                        viewModelPLocationGet = viewModelPLocation.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passengerInterProvince
                        viewModelPassengerInterProvince = viewModel.passengerInterProvince;
                    }
                    // Same registration pattern as the inter-city field, under field id 2.
                    updateRegistration(2, viewModelPassengerInterProvince);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passengerInterProvince.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPassengerInterProvince != null ? viewModelPassengerInterProvince.get() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passengerInterProvince.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The same text view also feeds edits back through editFromandroidTextAttrChanged, so
            // a typed change returns here as a pLocation update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFrom, viewModelPLocationGet);
        }
        // The watcher is attached only on full refresh (0x10), since the listener object never
        // changes between passes.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFrom, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editFromandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // editFrom and mboundView6 run the same dredgeCommand; with no view model all commands
            // are null.
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.editFrom, viewModelDredgeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView1, viewModelLocationCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView6, viewModelDredgeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView7, viewModelToNoteCommand, false);
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.rbCity, viewModelPCityCommand);
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.rbProvince, viewModelPProvinveCommand);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.rlSafe, viewModelSafeCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.tvScanner, viewModelScannerCommand, false);
        }
        // The box is clickable only while unchecked: inter-city true gives checked and not
        // clickable; false or null gives unchecked and clickable.
        if ((dirtyFlags & 0x19L) != 0) {

            this.rbCity.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet1);
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.rbCity, androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterCityGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Same rule as rbCity, driven by the inter-province field.
            this.rbProvince.setClickable(androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet1);
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.rbProvince, androidxDatabindingViewDataBindingSafeUnboxViewModelPassengerInterProvinceGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editFromandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text of editFrom and stores it in pLocation; that set triggers
        // onChangeViewModelPLocation, bit 0x2 and another pass that writes the text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.pLocation.get()
            //         is viewModel.pLocation.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editFrom);
            // localize variables for thread safety
            // viewModel.pLocation
            androidx.databinding.ObservableField<java.lang.String> viewModelPLocation = null;
            // viewModel
            com.king.ride.RideModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The text is dropped if either the view model or its pLocation field is missing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPLocation = viewModel.pLocation;

                // read viewModel.pLocation != null
                boolean viewModelPLocationJavaLangObjectNull = (viewModelPLocation) != (null);

                if (viewModelPLocationJavaLangObjectNull) {




                    viewModelPLocation.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
