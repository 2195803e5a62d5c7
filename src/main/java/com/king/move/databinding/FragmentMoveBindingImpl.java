/*
 * Pushes viewModel.moveCommand into the button mboundView1 through ViewAdapter.onClickCommand.
 * setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings snapshots
 * and clears them under the lock, reads the command once and hands it to the adapter, passing null
 * when there is no view model.
 */
package com.king.move.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.move.BR;
import com.king.move.MoveViewModel;
import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Generated-style binding for fragment_move: onClickCommand="@{viewModel.moveCommand}" on
 * binding_1. Bits: 0x1 viewModel, 0x2 full refresh.
 */
public class FragmentMoveBindingImpl extends FragmentMoveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids or includes: the root and the button are both reached as bound views, in slots 0 and
     * 1 of the 2-slot array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    private long mDirtyFlags = -1L;

    public FragmentMoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentMoveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because moveCommand is read as a plain field. A later change to
        // that field is not observed and shows only after setViewModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, so it replaces the starting all-ones value; 0x2 still passes the
            // 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Accepts only BR.viewModel and returns false for any other id, so callers can tell the
        // variable was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((MoveViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MoveViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveViewModel viewModel = mViewModel;
        BindingCommand viewModelMoveCommand = null;
        // Either bit rebinds the button. Example: a fresh binding has flags 0x2, and 0x2 & 0x3 =
        // 0x2, so the command is applied on the first pass.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.moveCommand
                viewModelMoveCommand = viewModel.moveCommand;
            }
            // Runs even when viewModel is null, passing a null command; the third argument, false,
            // is handed to ViewAdapter as is.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelMoveCommand, false);
        }
    }
}
