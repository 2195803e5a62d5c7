/*
 * Connects the code login fragment's views to an AccountViewModel. The phone field shows and
 * writes viewModel.phone, and three views get click commands. Three dirty bits decide what
 * executeBindings redoes: 0x1 when the observed phone field changes, 0x2 when a new view model is
 * set, and 0x4 for a full rebind. Typing runs the inverse listener, which sets phone; the change
 * comes back through onFieldChange as bit 0x1.
 */
package com.king.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.king.account.AccountViewModel;
import com.king.account.BR;
import com.king.account.R;
import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Binding for fragment_code_login: edit_phone two-way with viewModel.phone; btn_get_code,
 * the protocol and the policy text run viewModel.getCode, toProto and toPolicy.
 */
public class FragmentCodeLoginBindingImpl extends FragmentCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two views without bindings are listed here. Slots 1 to 4 hold the bound views,
        // which mapBindings finds by their binding tags.
        sViewsWithIds.put(R.id.tv_code_tips, 5);
        sViewsWithIds.put(R.id.ll_code_bottom, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Runs on every text change once installed. With no view model set, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editPhone);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(text);
            }
        }
    };

    private long mDirtyFlags = -1L;

    public FragmentCodeLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the four bound views and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCodeLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds the registration on viewModel.phone.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnGetCode.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginUserPolicy.setTag(null);
        this.tvLoginUserProtocol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because executeBindings treats it as covering both the
                // phone branch and the view model branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view model bit. The next executeBindings rereads phone and the three
            // commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ObservableField.set notifies with field id 0 (BR._all), so a phone change arrives here
        // on slot 0 and sets bit 0x1.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        String viewModelPhoneGet = null;
        BindingCommand viewModelGetCode = null;
        BindingCommand viewModelToProto = null;
        BindingCommand viewModelToPolicy = null;

        // Any of the three bits means phone must be reread. The commands are reread only under 0x6
        // (new view model or full rebind), because a phone change leaves them as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelPhone = viewModel.phone;
                if ((dirtyFlags & 0x6L) != 0) {
                    viewModelGetCode = viewModel.getCode;
                    viewModelToProto = viewModel.toProto;
                    viewModelToPolicy = viewModel.toPolicy;
                }
            }
            // Runs even when viewModel is null, so a null model drops the old phone registration.
            // A different ObservableField is observed from here on.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.btnGetCode, viewModelGetCode, false);
            ViewAdapter.onClickCommand(this.tvLoginUserProtocol, viewModelToProto, false);
            ViewAdapter.onClickCommand(this.tvLoginUserPolicy, viewModelToPolicy, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the user types "138", the listener sets phone to "138", and bit 0x1 is set.
            // setText then receives "138", equal to the shown text, and leaves the field
            // unchanged.
            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Installed only on a full rebind, which happens once after the constructor's
            // invalidateAll, so the listener is not added again on each phone change.
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
