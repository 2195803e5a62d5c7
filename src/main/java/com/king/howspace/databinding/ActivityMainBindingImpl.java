/*
 * Binds the main screen's layout to a MainViewModel: four click targets and an image get the
 * model's commands, and btnChange's text is kept in step with the model's pageStatus in both
 * directions. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * whose inputs changed. The constructor maps the views before invalidateAll schedules the first
 * full pass.
 */
package com.king.howspace.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;
import com.king.howspace.R;
import com.king.howspace.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts need their own binding objects.
        sIncludes = null;
        // Views that have ids but no expressions; each number is the view's slot in the bindings
        // array that mapBindings fills, which is why the constructor reads slots 6 to 8 for them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_pager, 6);
        sViewsWithIds.put(R.id.cl_tab_bar, 7);
        sViewsWithIds.put(R.id.navigation, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener btnChangeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pageStatus.get()
            java.lang.String callbackArg = TextViewBindingAdapter.getTextString(btnChange);
            MainViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelPageStatus = viewModel.pageStatus;
                if (viewModelPageStatus != null) {
                    viewModelPageStatus.set(callbackArg);
                }
            }
        }
    };

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 hold views with expressions, 6 to 8 hold the id-only views mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; pageStatus is the only one, tracked as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.king.howspace.widget.ChangeFloatButton) bindings[5]
            , (com.king.howspace.widget.CircleLayout) bindings[7]
            , (com.sydelix.common.widget.NoScrollViewPager) bindings[6]
            , (com.sydelix.common.widget.BottomNavigationBar) bindings[8]
            );
        // The views were located through their tags during mapping, so the tags are cleared here
        // once the references are held.
        this.actionHome.setTag(null);
        this.actionMine.setTag(null);
        this.actionMove.setTag(null);
        this.btnChange.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-refresh flag, which is the only case that also
        // attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 alone selects every block of executeBindings,
                // since each mask there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three flags is set, i.e. a rebind has been requested but not
            // yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id this layout uses for viewModel; any other id returns false so the
        // caller knows nothing was set.
        if (1 == variableId) {
            setViewModel((com.king.howspace.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.king.howspace.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read pageStatus and all four commands but, lacking 0x4,
            // leaves the existing text watcher in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the pageStatus field registered in executeBindings; returning true asks
        // the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPageStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPageStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPageStatus, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set, so a new pageStatus
        // value marks flag 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change made during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPageStatusGet = null;
        BindingCommand moveCommand = null;
        BindingCommand changeCommand = null;
        BindingCommand mineCommand = null;
        BindingCommand homeCommand = null;
        com.king.howspace.main.MainViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageStatus = null;

        // Example: a pageStatus change leaves dirtyFlags at 0x1, which passes this 0x7 test but
        // fails both 0x6 tests, so only the button text is reset.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageStatus
                    viewModelPageStatus = viewModel.pageStatus;
                }
                // Registering even a null field drops the listener on a previous model's field, so
                // that field's changes stop marking this binding dirty.
                updateRegistration(0, viewModelPageStatus);


                if (viewModelPageStatus != null) {
                    // read viewModel.pageStatus.get()
                    viewModelPageStatusGet = viewModelPageStatus.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.moveCommand
                    moveCommand = viewModel.moveCommand;
                    // read viewModel.changeCommand
                    changeCommand = viewModel.changeCommand;
                    // read viewModel.mineCommand
                    mineCommand = viewModel.mineCommand;
                    // read viewModel.homeCommand
                    homeCommand = viewModel.homeCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.actionHome, homeCommand, false);
            ViewAdapter.onClickCommand(this.actionMine, mineCommand, false);
            ViewAdapter.onClickCommand(this.actionMove, moveCommand, false);
            ViewAdapter.onClickCommand(this.btnChange, changeCommand, false);
            // The image view runs the same moveCommand as actionMove.
            ViewAdapter.onClickCommand(this.mboundView4, moveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnChange, viewModelPageStatusGet);
        }
        // Only a full refresh attaches the watcher; after setViewModel the old watcher stays, and
        // it reads mViewModel afresh on each text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnChange, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnChangeandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pageStatus
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
