/*
 * Connects a ContactViewModel to the contact form, keeping two edit texts and a check box in step
 * with the view model's name, phone and agree fields, and attaching its submit command to the
 * button. setViewModel and onFieldChange record what changed as bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, then updates only the views
 * whose bits are set. User edits travel the other way through three InverseBindingListener fields,
 * installed on a full refresh, which write each view's current value back into the matching
 * ObservableField.
 */
package com.king.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.king.ride.BR;
import com.king.ride.R;

/**
 * Data-binding implementation for activity_contact: name and phone are two-way texts, agree is
 * the two-way checked state of cbAgree. Dirty bits: 0x1 name, 0x2 phone, 0x4 agree, 0x8
 * viewModel, 0x10 full refresh.
 */
public class ActivityContactBindingImpl extends ActivityContactBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 and 6 of the bindings array are for views found by id. Slots 0 to 4 hold the
        // views this class binds to expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_contact_note, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatEditText mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 7-slot array, which the private
        // constructor below unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can watch (name, phone, agree).
        // They match the registration ids 0, 1 and 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The bound views' tags are cleared here once their slots are resolved.
        this.cbAgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings binds every view and installs
        // the two-way listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, which is enough because every mask tested
                // in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10) includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is waiting for executeBindings. It becomes false once
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.king.ride.safe.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.king.ride.safe.ContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x8 bit is part of the 0x18, 0x19, 0x1a and 0x1c masks, so a new view model
            // re-reads every field and the submit command. It does not reinstall the listeners,
            // which depend on 0x10 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0..2 (name, phone, agree) map to dirty bit 1 << id.
        if (localFieldId >= 0 && localFieldId <= 2 && fieldId == BR._all) {
            // Only whole-object changes (BR._all) are tracked. For example, phone.set() arrives as
            // localFieldId 1 and sets 1L << 1 = 0x2, which only the 0x1a checks react to.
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
            // The bits are copied and cleared in one locked step. A change arriving while bindings
            // run then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.king.ride.safe.ContactViewModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand viewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgree = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        boolean viewModelAgreeGet = false;

        // 0x1f covers every bit, so values are fetched only when something is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The submit command depends only on the view model, so it is re-read on a new view
            // model (0x8) or a full refresh (0x10).
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        viewModelSubmitCommand = viewModel.submitCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        viewModelName = viewModel.name;
                    }
                    // Moves the observer for id 0 onto whichever name field the current view model
                    // holds, so later name.set() calls reach onFieldChange as id 0.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        viewModelAgree = viewModel.agree;
                    }
                    updateRegistration(2, viewModelAgree);
                    // safeUnbox turns a null Boolean into false, so a missing view model, field or
                    // value leaves the box unchecked.
                    viewModelAgreeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgree != null ? viewModelAgree.get() : null);
            }
        }
        // Example: agree changes, giving dirty 0x4; 0x4 & 0x1c is non-zero, so the box is updated,
        // while a name change (0x1) leaves it alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgree, viewModelAgreeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on a full refresh. The listeners read mViewModel each time they fire,
            // so they keep working after setViewModel swaps the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreeandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current one before
            // setting it. This stops the text watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When no view model is set, the button receives a null command.
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView4, viewModelSubmitCommand, false);
        }
    }
    // Inverse Binding Event Handlers: the view's value is written back into the view model's field.
    private androidx.databinding.InverseBindingListener cbAgreeandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the box's state when it changes and stores it into agree. That set fires
            // onFieldChange for id 2, and the rebind writes back the same value.
            boolean callbackArg_0 = cbAgree.isChecked();
            com.king.ride.safe.ContactViewModel viewModel = mViewModel;
            // With no view model or a null agree field, the new state stays only in the view.
            if (viewModel != null && viewModel.agree != null) {
                viewModel.agree.set(callbackArg_0);
            }
        }
    };
    /**
     * Copies the first edit text into the view model's name field on each change, through the text
     * watcher installed on full refresh.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.king.ride.safe.ContactViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.name != null) {
                viewModel.name.set(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString gives the edit text's current contents as a String for the phone
            // field.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.king.ride.safe.ContactViewModel viewModel = mViewModel;
            // With no view model or a null phone field, the typed text is not stored anywhere.
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
