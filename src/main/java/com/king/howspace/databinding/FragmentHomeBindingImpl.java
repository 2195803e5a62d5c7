/*
 * Wires two text views of the home layout to a HomePresenter: a click on the first calls toProof
 * and a click on the second calls toSafe. setPresenter stores the presenter, sets dirty bit 0x1
 * and requests a rebind. executeBindings then points two cached listener objects at the presenter
 * and attaches them, or detaches both when the presenter is null. No observable fields are
 * tracked, so only a new presenter or a full rebind changes anything.
 */
package com.king.howspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.R;
import com.king.howspace.main.home.HomePresenter;

/**
 * Binding for fragment_home; the two entries call the presenter's toProof and toSafe. Dirty bits
 * are 0x1 the presenter and 0x2 a full rebind.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take slots 3 to 5, after the root at 0 and the two clickable
        // text views at 1 and 2.
        sViewsWithIds.put(R.id.edit_from, 3);
        sViewsWithIds.put(R.id.rb_city, 4);
        sViewsWithIds.put(R.id.rb_province, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private OnClickListenerImpl mPresenterToProofAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mPresenterToSafeAndroidViewViewOnClickListener;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, because onFieldChange never handles any.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full rebind takes the same path as a new
                // presenter.
                mDirtyFlags = 0x2L;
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
        // 19 is the id that setPresenter passes to notifyPropertyChanged; any other id is reported
        // as not set.
        if (19 == variableId) {
            setPresenter((HomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable HomePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock, so changes made during the pass
            // wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener presenterToProofAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterToSafeAndroidViewViewOnClickListener = null;
        HomePresenter presenter = mPresenter;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter both listeners stay null, so the step below removes the
                // click handlers.
                if (presenter != null) {
                    // read presenter::toProof
                    presenterToProofAndroidViewViewOnClickListener = (((mPresenterToProofAndroidViewViewOnClickListener == null) ? (mPresenterToProofAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterToProofAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::toSafe
                    presenterToSafeAndroidViewViewOnClickListener = (((mPresenterToSafeAndroidViewViewOnClickListener == null) ? (mPresenterToSafeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterToSafeAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Runs for a new presenter (0x1) or a full rebind (0x2). Both blocks use the same mask, so
        // the listeners are set every time they are reread.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(presenterToProofAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterToSafeAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener{
        private HomePresenter value;
        /**
         * Returns null when given null, so the view gets no listener rather than one with no
         * presenter to call.
         */
        public OnClickListenerImpl setValue(HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the presenter held at the last bind, passing the clicked view.
            this.value.toProof(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private HomePresenter value;
        /**
         * Same as OnClickListenerImpl.setValue, but for the toSafe listener.
         */
        public OnClickListenerImpl1 setValue(HomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.toSafe(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
