/*
 * Binds the account screen layout to an AccountViewModel by attaching four of the model's click
 * commands to two buttons and two text views. The constructor collects the views through
 * mapBindings into a seven-slot array and casts each slot to its view type. Setting the view model
 * or invalidating sets a bit in mDirtyFlags under this object's lock and requests a rebind.
 * executeBindings later takes a snapshot of those flags, clears them and, when any bit is set,
 * reads the commands and hands them to ViewAdapter.onClickCommand.
 */
package com.king.account.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.king.account.BR;
import com.king.account.R;

public class LayoutAccountActivityBindingImpl extends LayoutAccountActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array;
        // the 7 passed to mapBindings must stay above the largest index here, 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the initial -1 has all bits
     * set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutAccountActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutAccountActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, so the tag is free once
        // the view is bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvLoginUserPolicy.setTag(null);
        this.tvLoginUserProtocol.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings even before any view model is set; with no view model
        // the four commands passed are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x2 that invalidateAll leaves.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so the caller can tell that this
        // layout ignored it.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.king.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.king.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so both causes are handled in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the same lock, so a setViewModel that runs
            // during this pass sets its bit again and gets its own later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.king.account.AccountViewModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand pwdLoginCommand = null;
        com.sydelix.libbase.binding.BindingCommand toPolicyCommand = null;
        com.sydelix.libbase.binding.BindingCommand toProtoCommand = null;
        com.sydelix.libbase.binding.BindingCommand codeLoginCommand = null;

        // 0x3 covers both bits, so a new view model and a full invalidation take the same path;
        // for example, flags 0x2 with a null viewModel leave all four commands null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toProto
                    toProtoCommand = viewModel.toProto;
                    // read viewModel.pwdLogin
                    pwdLoginCommand = viewModel.pwdLogin;
                    // read viewModel.toPolicy
                    toPolicyCommand = viewModel.toPolicy;
                    // read viewModel.codeLogin
                    codeLoginCommand = viewModel.codeLogin;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The third argument is false for all four views; a null command is passed through
            // unchanged when there is no view model.
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView1, codeLoginCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView2, pwdLoginCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.tvLoginUserPolicy, toPolicyCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.tvLoginUserProtocol, toProtoCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
