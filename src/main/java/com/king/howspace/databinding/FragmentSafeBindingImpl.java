/*
 * Wires the safety layout's four clickable views to presenter methods through data binding.
 * setPresenter and invalidateAll set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits, builds or reuses one listener object per presenter method, and
 * attaches them to mboundView1 through mboundView4. Each listener object holds the presenter and
 * forwards a click to callPolice, callAmbulance, callTraffic or addContact. With a null presenter
 * every listener is set to null, so the views lose their click handling.
 */
package com.king.howspace.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.king.howspace.R;
import com.king.howspace.main.safe.SafePresenter;

/**
 * Binding for fragment_safe; the three numbers and the contact row call the presenter. Dirty bits
 * are 0x1 the presenter and 0x2 a full rebind.
 */
public class FragmentSafeBindingImpl extends FragmentSafeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The id-only text views take binding slots 5, 6 and 7, after slots 0
        // to 4 for the root and the four bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_name, 5);
        sViewsWithIds.put(R.id.contact_phone, 6);
        sViewsWithIds.put(R.id.tv_current_location, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private OnClickListenerImpl mPresenterCallPoliceAndroidViewViewOnClickListener;
    /**
     * One cached listener per presenter method; each is created on the first bind with a presenter
     * and reused on later rebinds.
     */
    private OnClickListenerImpl1 mPresenterCallAmbulanceAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPresenterCallTrafficAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPresenterAddContactAndroidViewViewOnClickListener;

    public FragmentSafeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 4 are the layout's bound views and slots 5
        // to 7 come from sViewsWithIds. The private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSafeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, since no expression here watches an observable object,
        // and hands the three id-only text views to the base class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has located it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view.
        // invalidateAll then marks a full rebind so the listeners are attached on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full refresh replaces whatever bits were pending,
                // including the all-ones start value, and 0x2 alone still passes the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a presenter change or a full refresh, means executeBindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the one this binding routes to setPresenter and also passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows the variable was
        // not applied.
        if (19 == variableId) {
            setPresenter((SafePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable SafePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets bit 0x1 under the same monitor that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Only requests a rebind; the new listeners reach the views when executeBindings runs, not
        // inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags in one locked step. A setPresenter call
            // arriving during this pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener presenterCallPoliceAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterCallAmbulanceAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterCallTrafficAndroidViewViewOnClickListener = null;
        View.OnClickListener presenterAddContactAndroidViewViewOnClickListener = null;
        // mPresenter is read once, so every listener built in this pass uses the same presenter.
        SafePresenter presenter = mPresenter;

        // Both bits share the mask 0x3, so a presenter change (0x1) and a full refresh (0x2) each
        // rebuild all four listeners. Example: after invalidateAll the flags are 0x2, and 0x2 &
        // 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // When presenter is null the four locals stay null. Otherwise each cached listener
                // object is created on first use and then refilled with the current presenter.
                if (presenter != null) {
                    // read presenter::callPolice
                    presenterCallPoliceAndroidViewViewOnClickListener = (((mPresenterCallPoliceAndroidViewViewOnClickListener == null) ? (mPresenterCallPoliceAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterCallPoliceAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::callAmbulance
                    presenterCallAmbulanceAndroidViewViewOnClickListener = (((mPresenterCallAmbulanceAndroidViewViewOnClickListener == null) ? (mPresenterCallAmbulanceAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPresenterCallAmbulanceAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::callTraffic
                    presenterCallTrafficAndroidViewViewOnClickListener = (((mPresenterCallTrafficAndroidViewViewOnClickListener == null) ? (mPresenterCallTrafficAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPresenterCallTrafficAndroidViewViewOnClickListener).setValue(presenter));
                    // read presenter::addContact
                    presenterAddContactAndroidViewViewOnClickListener = (((mPresenterAddContactAndroidViewViewOnClickListener == null) ? (mPresenterAddContactAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPresenterAddContactAndroidViewViewOnClickListener).setValue(presenter));
                }
        }
        // Same condition as above, so the views are touched only when a bit was set. The four null
        // locals clear the click listeners when there is no presenter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(presenterCallPoliceAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(presenterCallAmbulanceAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(presenterCallTrafficAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(presenterAddContactAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to callPolice on the stored presenter. setValue returns this for a non-null
     * presenter and null otherwise, so the caller can attach or clear the listener in one
     * expression.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SafePresenter value;
        public OnClickListenerImpl setValue(SafePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not null here, because executeBindings calls setValue only with a non-null
            // presenter before attaching this object.
            this.value.callPolice(arg0);
        }
    }
    /**
     * Same pattern, forwarding to callAmbulance; attached to mboundView2.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private SafePresenter value;
        public OnClickListenerImpl1 setValue(SafePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.callAmbulance(arg0);
        }
    }
    /**
     * Same pattern, forwarding to callTraffic; attached to mboundView3.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private SafePresenter value;
        public OnClickListenerImpl2 setValue(SafePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.callTraffic(arg0);
        }
    }
    /**
     * Same pattern, forwarding to addContact; attached to the LinearLayout mboundView4.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private SafePresenter value;
        public OnClickListenerImpl3 setValue(SafePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.addContact(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
