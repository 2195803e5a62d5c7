/*
 * Keeps the password-login views in step with an AccountViewModel through a bit mask of dirty
 * flags. Setting the model, or a change to its phone or pwd field, sets a bit and requests a
 * rebind. executeBindings then takes and clears the mask and refreshes only the views those bits
 * cover. In the other direction, text watchers installed on the full pass copy typed text back
 * into the fields, and every access to mDirtyFlags happens under the instance lock.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.king.account.AccountViewModel;
import com.king.account.BR;
import com.sydelix.libbase.adpater.ViewAdapter;

/**
 * Binding for fragment_pwd_login: edit_phone and edit_pwd two-way with viewModel.phone and
 * viewModel.pwd; btn_submit_login runs viewModel.login.
 */
public class FragmentPwdLoginBindingImpl extends FragmentPwdLoginBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Both listeners read mViewModel when they fire, and drop the text while no model or field is
     * set. A changed value makes the field notify, which marks its flag and writes the same text
     * back into the view.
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
    private InverseBindingListener editPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editPwd);
            AccountViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.pwd != null) {
                viewModel.pwd.set(text);
            }
        }
    };

    private long mDirtyFlags = -1L;

    public FragmentPwdLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout, 1 and 2 the edit texts and 3 the
        // button. No id table is passed, so the views are found through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private FragmentPwdLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.btnSubmitLogin.setTag(null);
        this.editPhone.setTag(null);
        this.editPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            // Flag 0x4 makes the next pass re-read phone, pwd and login from the new model and
            // move the field observers onto it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is viewModel.phone (flag 0x1), 1 is viewModel.pwd (flag 0x2)
        if (localFieldId <= 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class schedule a rebind; any other local field or
            // property id returns false and schedules nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Because the mask is taken and cleared under the lock, a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelPwd = null;
        String viewModelPhoneGet = null;
        String viewModelPwdGet = null;
        com.sydelix.libbase.binding.BindingCommand viewModelLogin = null;

        if (viewModel != null) {
            viewModelPhone = viewModel.phone;
            viewModelPwd = viewModel.pwd;
            viewModelLogin = viewModel.login;
        }
        // 0xd covers a phone change, a model change or a full rebind. Example: after setViewModel
        // alone the mask is 0x4, which passes this test, the pwd test (0xe) and the click test
        // (0xc), but not the watcher test (0x8). A lone phone change (0x1) passes only this one.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves local field 0's observer to the current phone field, or drops it when there is
            // none, in which case the text is set to null.
            updateRegistration(0, viewModelPhone);
            if (viewModelPhone != null) {
                viewModelPhoneGet = viewModelPhone.get();
            }
            TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, viewModelPwd);
            if (viewModelPwd != null) {
                viewModelPwdGet = viewModelPwd.get();
            }
            TextViewBindingAdapter.setText(this.editPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.btnSubmitLogin, viewModelLogin, false);
        }
        // Only a full rebind installs the watchers, so they are added once, and later model swaps
        // reuse them.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editPhone, null, null, null, editPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editPwd, null, null, null, editPwdandroidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.pwd
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
