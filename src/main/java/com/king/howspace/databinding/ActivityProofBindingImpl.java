/*
 * Keeps the proof form's views in step with a ProofViewModel. Setting the view model, or changing
 * one of its four observable text fields, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears those bits and rewrites only the parts whose mask matches. Clicks on the
 * place, brand and color views, the five photo buttons and the submit button go to the view
 * model's commands. Text typed into place, plate number and color flows back through the three
 * inverse listeners.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.king.howspace.R;
import com.king.howspace.proof.ProofViewModel;
import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;

/**
 * Binding for activity_proof. Place, plate number and color are two-way bound, so what the screen
 * writes into those views reaches the view model that submits them. Dirty bits: 0x1 chosenPlace,
 * 0x2 editNum, 0x4 chosenBrand, 0x8 chosenColor, 0x10 viewModel, 0x20 full rebind.
 */
public class ActivityProofBindingImpl extends ActivityProofBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot in the bindings array, from 11 to 23. The root takes
        // slot 0 and the bound views take slots 1 to 10, and the constructor casts each slot to
        // the matching base-class field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auth_status, 11);
        sViewsWithIds.put(R.id.proof_root, 12);
        sViewsWithIds.put(R.id.iv_body, 13);
        sViewsWithIds.put(R.id.body_take, 14);
        sViewsWithIds.put(R.id.iv_drive, 15);
        sViewsWithIds.put(R.id.drive_take, 16);
        sViewsWithIds.put(R.id.iv_auth, 17);
        sViewsWithIds.put(R.id.auth_take, 18);
        sViewsWithIds.put(R.id.iv_id, 19);
        sViewsWithIds.put(R.id.id_take, 20);
        sViewsWithIds.put(R.id.iv_id_back, 21);
        sViewsWithIds.put(R.id.id_back_take, 22);
        sViewsWithIds.put(R.id.ll_submit_auth, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener actionChoosePlaceandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the place view's text changes and copies that text into chosenPlace. The view
        // model is read at change time, so the listener keeps working after setViewModel swaps it.
        // Nothing is written while there is no view model or field.
        @Override
        public void onChange() {
            // Inverse of viewModel.chosenPlace.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(actionChoosePlace);
            ProofViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.chosenPlace != null) {
                // Setting the field marks dirty bit 0x1 through onFieldChange, so the next pass
                // writes the same text back. TextViewBindingAdapter.setText leaves the view alone
                // when the text is unchanged, which stops this from looping.
                viewModel.chosenPlace.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the plate number view, feeding editNum.
     */
    private InverseBindingListener editCarNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editNum.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCarNumber);
            ProofViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.editNum != null) {
                viewModel.editNum.set(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for the color view, feeding chosenColor. The brand view has no such listener,
     * so it only shows chosenBrand.
     */
    private InverseBindingListener editCarColorandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chosenColor.get()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editCarColor);
            ProofViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.chosenColor != null) {
                viewModel.chosenColor.set(callbackArg_0);
            }
        }
    };

    public ActivityProofBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the root and 23 more views in one pass; the 24 slots match the highest index, 23,
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields, one for each local id 0 to 3 that onFieldChange
        // handles. Each slot is cast to the view type the base constructor expects, so any layout
        // change that moves a view or alters its type must be matched here.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the layout tags that mapBindings used to find the bound views.
        this.actionChoosePlace.setTag(null);
        this.editCarCat.setTag(null);
        this.editCarColor.setTag(null);
        this.editCarNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submitAuth.setTag(null);
        this.takeCarAuth.setTag(null);
        this.takeCarBody.setTag(null);
        this.takeCarDrive.setTag(null);
        this.takeCarUserId.setTag(null);
        this.takeCarUserIdBack.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone passes every mask tested in
                // executeBindings (0x31, 0x32, 0x34, 0x38, 0x30 and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same id that setViewModel passes to notifyPropertyChanged. Any other id is
        // ignored and reported as not set, and a value for id 1 that is not a ProofViewModel fails
        // the cast.
        if (1 == variableId) {
            setViewModel((ProofViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProofViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all four fields and every command from the new
            // view model, which may be null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are chosenPlace, editNum, chosenBrand, chosenColor; each ObservableField
        // reports with field id 0 and sets the dirty bit of its own id.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            // Example: if chosenColor changes, its local id is 3, so 1L << 3 sets 0x8 and the next
            // pass refreshes only the color text.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        // Any other local id or field id leaves the flags untouched and reports the change as
        // unhandled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A change that arrives while views are
            // being written therefore sets new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelChosenPlace = null;
        ObservableField<String> viewModelEditNum = null;
        ObservableField<String> viewModelChosenBrand = null;
        ObservableField<String> viewModelChosenColor = null;
        String viewModelChosenPlaceGet = null;
        String viewModelEditNumGet = null;
        String viewModelChosenBrandGet = null;
        String viewModelChosenColorGet = null;
        BindingCommand viewModelPlaceCommand = null;
        BindingCommand viewModelBrandCommand = null;
        BindingCommand viewModelColorCommand = null;
        BindingCommand viewModelTakeBody = null;
        BindingCommand viewModelTakeDrive = null;
        BindingCommand viewModelTakeAuth = null;
        BindingCommand viewModelTakeId = null;
        BindingCommand viewModelTakeIdBack = null;
        BindingCommand viewModelPostAuth = null;
        // Read once into a local, so every step below sees the same view model.
        ProofViewModel viewModel = mViewModel;

        // 0x31 means a full rebind, a new view model or a changed chosenPlace. Example: if only
        // editNum changed, dirtyFlags is 0x2, so 0x2 & 0x31 is 0 and this block is skipped. But
        // 0x2 & 0x32 is 0x2, so the plate number block runs. The brand and color blocks follow the
        // same pattern with 0x34 and 0x38.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chosenPlace
                    viewModelChosenPlace = viewModel.chosenPlace;
                }
                // Moves the listener for local id 0 onto the current field and drops it from a
                // field the old view model held. With no view model the listener is removed and
                // the place text below is null.
                updateRegistration(0, viewModelChosenPlace);
                if (viewModelChosenPlace != null) {
                    viewModelChosenPlaceGet = viewModelChosenPlace.get();
                }
        }
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.editNum
                    viewModelEditNum = viewModel.editNum;
                }
                updateRegistration(1, viewModelEditNum);
                if (viewModelEditNum != null) {
                    viewModelEditNumGet = viewModelEditNum.get();
                }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chosenBrand
                    viewModelChosenBrand = viewModel.chosenBrand;
                }
                updateRegistration(2, viewModelChosenBrand);
                if (viewModelChosenBrand != null) {
                    viewModelChosenBrandGet = viewModelChosenBrand.get();
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.chosenColor
                    viewModelChosenColor = viewModel.chosenColor;
                }
                updateRegistration(3, viewModelChosenColor);
                if (viewModelChosenColor != null) {
                    viewModelChosenColorGet = viewModelChosenColor.get();
                }
        }
        // Commands are plain fields, not observable, so they are reread only for a new view model
        // or a full rebind (0x30). With no view model each command stays null.
        if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelPlaceCommand = viewModel.placeCommand;
                    viewModelBrandCommand = viewModel.brandCommand;
                    viewModelColorCommand = viewModel.colorCommand;
                    viewModelTakeBody = viewModel.takeBody;
                    viewModelTakeDrive = viewModel.takeDrive;
                    viewModelTakeAuth = viewModel.takeAuth;
                    viewModelTakeId = viewModel.takeId;
                    viewModelTakeIdBack = viewModel.takeIdBack;
                    viewModelPostAuth = viewModel.postAuth;
                }
        }
        // Each clickable view gets its command, or null when there is no view model.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.actionChoosePlace, viewModelPlaceCommand, false);
            ViewAdapter.onClickCommand(this.editCarCat, viewModelBrandCommand, false);
            ViewAdapter.onClickCommand(this.editCarColor, viewModelColorCommand, false);
            ViewAdapter.onClickCommand(this.takeCarBody, viewModelTakeBody, false);
            ViewAdapter.onClickCommand(this.takeCarDrive, viewModelTakeDrive, false);
            ViewAdapter.onClickCommand(this.takeCarAuth, viewModelTakeAuth, false);
            ViewAdapter.onClickCommand(this.takeCarUserId, viewModelTakeId, false);
            ViewAdapter.onClickCommand(this.takeCarUserIdBack, viewModelTakeIdBack, false);
            ViewAdapter.onClickCommand(this.submitAuth, viewModelPostAuth, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Passes null when the view model or field is absent.
            TextViewBindingAdapter.setText(this.actionChoosePlace, viewModelChosenPlaceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.editCarNumber, viewModelEditNumGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The brand view is only written here; nothing reads its text back into the view
            // model.
            TextViewBindingAdapter.setText(this.editCarCat, viewModelChosenBrandGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.editCarColor, viewModelChosenColorGet);
        }
        // Text watchers are attached only on a full rebind. The inverse listeners look up
        // mViewModel themselves, so they need no reattaching when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.actionChoosePlace, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, actionChoosePlaceandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCarNumber, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCarNumberandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.editCarColor, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editCarColorandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.chosenPlace
        flag 1 (0x2L): viewModel.editNum
        flag 2 (0x4L): viewModel.chosenBrand
        flag 3 (0x8L): viewModel.chosenColor
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
