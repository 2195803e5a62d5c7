/*
 * Concrete binding for dialog_note_code that locates views and binds no values. The constructor
 * fills seven slots through mapBindings and the id table below, casts them into the superclass's
 * card, code and button fields, and keeps the root LinearLayout privately. With no variables and
 * no observed fields, the dirty flag only records that the initial pass has not run yet, and
 * executeBindings just clears it.
 */
package com.king.move.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.king.move.R;

public class DialogNoteCodeBindingImpl extends DialogNoteCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor, where slots 4, 1, 5,
        // 2, 6 and 3 fill the superclass fields in their declared order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_front, 1);
        sViewsWithIds.put(R.id.code_front, 2);
        sViewsWithIds.put(R.id.make_front, 3);
        sViewsWithIds.put(R.id.card_back, 4);
        sViewsWithIds.put(R.id.code_back, 5);
        sViewsWithIds.put(R.id.make_back, 6);
    }
    private long mDirtyFlags = -1L;

    public DialogNoteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogNoteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange has no local field ids to handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (com.king.move.qrcode.CodeLayout) bindings[5]
                , (com.king.move.qrcode.CodeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it keeps hasPendingBindings true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, since no view here takes a bound value.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
