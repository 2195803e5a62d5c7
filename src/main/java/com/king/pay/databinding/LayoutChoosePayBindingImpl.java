/*
 * Keeps the Alipay and WeChat check boxes in step with two observable booleans of the view model,
 * and wires their change commands and the submit button's click command. Changes arrive two ways:
 * setViewModel marks the view-model bit, and a change to either observed field comes through
 * onFieldChange, which marks only that field's bit. executeBindings then takes the bits and
 * updates only the views whose mask matches, re-registering a field listener each time it rereads
 * that field.
 */
package com.king.pay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.king.pay.BR;
import com.king.pay.PayViewModel;
import com.king.pay.R;
import com.sydelix.libbase.adpater.CheckAdapter;
import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Generated-style binding for layout_choose_pay: binding_1 (Alipay) and binding_2 (WeChat) have
 * checkState="@{viewModel.aliPay / wxPay}" and onCheckedChangedCommand="@{viewModel.aliCommand /
 * wxCommand}"; binding_3 has onClickCommand="@{viewModel.submitCommand}". Bits: 0x1 aliPay, 0x2
 * wxPay, 0x4 viewModel, 0x8 full refresh.
 */
public class LayoutChoosePayBindingImpl extends LayoutChoosePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final AppCompatCheckBox mboundView1;
    @NonNull
    private final AppCompatCheckBox mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView3;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the amount text has an id; slots 1 to 3 are found by their binding tags.
        sViewsWithIds.put(R.id.tv_pay_cash, 4);
    }
    private long mDirtyFlags = -1L;

    public LayoutChoosePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutChoosePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local field slots: 0 for aliPay and 1 for wxPay, the same indexes passed to
        // updateRegistration and seen in onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatCheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches all three masks (0xd, 0xe, 0xc), so a full refresh rereads both
            // fields and all the commands.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((PayViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is viewModel.aliPay, slot 1 viewModel.wxPay; an ObservableField reports BR._all.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized (this) {
                mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelAliPay = null;
        ObservableField<Boolean> viewModelWxPay = null;
        Boolean viewModelAliPayGet = null;
        Boolean viewModelWxPayGet = null;
        BindingCommand viewModelAliCommand = null;
        BindingCommand viewModelWxCommand = null;
        BindingCommand viewModelSubmitCommand = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the Alipay field is reread when it changed, when the view
        // model was replaced, or on a full refresh. A pass with only 0x2 skips it, since 0x2 & 0xd
        // = 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelAliPay = viewModel.aliPay;
            }
            // Moves the slot 0 listener to the current field, or drops it when the view model or
            // the field is null, so changes to an old view model's field stop arriving.
            updateRegistration(0, viewModelAliPay);
            if (viewModelAliPay != null) {
                viewModelAliPayGet = viewModelAliPay.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelWxPay = viewModel.wxPay;
            }
            updateRegistration(1, viewModelWxPay);
            if (viewModelWxPay != null) {
                viewModelWxPayGet = viewModelWxPay.get();
            }
        }
        // The commands are plain fields, not observed ones, so they are reread only when the
        // view-model bit or a full refresh is set (0xc).
        if ((dirtyFlags & 0xcL) != 0) {
            if (viewModel != null) {
                viewModelAliCommand = viewModel.aliCommand;
                viewModelWxCommand = viewModel.wxCommand;
                viewModelSubmitCommand = viewModel.submitCommand;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null Boolean into false, so the box is unchecked while there is no
            // view model or value.
            CheckAdapter.setChecked(this.mboundView1, ViewDataBinding.safeUnbox(viewModelAliPayGet));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            CheckAdapter.setChecked(this.mboundView2, ViewDataBinding.safeUnbox(viewModelWxPayGet));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CheckAdapter.setCheckedChanged(this.mboundView1, viewModelAliCommand);
            CheckAdapter.setCheckedChanged(this.mboundView2, viewModelWxCommand);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSubmitCommand, false);
        }
    }
}
