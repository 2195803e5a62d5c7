/*
 * Keeps the note screen's fields and buttons in step with a NoteViewModel in both directions.
 * Changes to the view model's observable fields and its OrderInfo arrive through onFieldChange,
 * which sets bits in mDirtyFlags. A later executeBindings pass takes and clears those bits,
 * rereads only the values whose masks match, and pushes them into the views. In the other
 * direction, text watchers installed on full invalidation call the InverseBindingListener fields,
 * which copy each view's text back into the matching model field. setViewModel marks every
 * view-model-dependent bit, so swapping the model refreshes all views and both click commands.
 */
package com.king.move.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sydelix.libbase.adpater.ViewAdapter;
import com.sydelix.libbase.binding.BindingCommand;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.note.NoteViewModel;
import com.king.pay.OrderInfo;

public class ActivityNoteBindingImpl extends ActivityNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views with no binding expression to fixed slots 10 to 12 of the
     * bindings array, after the bound views in slots 0 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Copies actionChoosePlace's current text into viewModel.chosenPlace whenever the watcher
     * installed in executeBindings reports a change. Each link of the chain is null-checked, so
     * with no view model or no chosenPlace field the edit is dropped instead of throwing.
     */
    private InverseBindingListener actionChoosePlaceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chosenPlace.get()
            String actionChoosePlacetextValue = TextViewBindingAdapter.getTextString(actionChoosePlace);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.chosenPlace != null
            boolean viewModelChosenPlaceJavaLangObjectNull = false;
            // viewModel.chosenPlace
            androidx.databinding.ObservableField<java.lang.String> viewModelChosenPlace = null;

            viewModelChosenPlaceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelChosenPlaceJavaLangObjectNull) {


                viewModelChosenPlace = viewModel.chosenPlace;

                viewModelChosenPlaceJavaLangObjectNull = (viewModelChosenPlace) != (null);
                if (viewModelChosenPlaceJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which marks bit 0x1 and schedules a pass
                    // that writes the text back to the view; the adapter's setText leaves the view
                    // alone when its text already matches, which stops the round trip.
                    viewModelChosenPlace.set(((java.lang.String) (actionChoosePlacetextValue)));
                }
            }
        }
    };
    /**
     * Same pattern for the car number: editCarNumber's text goes into viewModel.editNum, whose
     * changes set dirty bit 0x8.
     */
    private InverseBindingListener editCarNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editNum.get()
            String editCarNumbertextValue = TextViewBindingAdapter.getTextString(editCarNumber);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.editNum != null
            boolean viewModelEditNumJavaLangObjectNull = false;
            // viewModel.editNum
            androidx.databinding.ObservableField<java.lang.String> viewModelEditNum = null;

            viewModelEditNumJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEditNumJavaLangObjectNull) {


                viewModelEditNum = viewModel.editNum;

                viewModelEditNumJavaLangObjectNull = (viewModelEditNum) != (null);
                if (viewModelEditNumJavaLangObjectNull) {




                    viewModelEditNum.set(((java.lang.String) (editCarNumbertextValue)));
                }
            }
        }
    };
    /**
     * Writes editPhone's text into the view model's OrderInfo through setBind_phone; when
     * orderInfo is null the text stays only in the view. The refresh path in
     * onChangeViewModelOrderInfo reacts to BR.bind_phone with bit 0x80.
     */
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderInfo.bind_phone
            String editPhonetextValue = TextViewBindingAdapter.getTextString(editPhone);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.orderInfo
            OrderInfo viewModelOrderInfo = null;
            // viewModel.orderInfo != null
            boolean viewModelOrderInfoJavaLangObjectNull = false;

            viewModelOrderInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrderInfoJavaLangObjectNull) {


                viewModelOrderInfo = viewModel.orderInfo;

                viewModelOrderInfoJavaLangObjectNull = (viewModelOrderInfo) != (null);
                if (viewModelOrderInfoJavaLangObjectNull) {




                    viewModelOrderInfo.setBind_phone(((java.lang.String) (editPhonetextValue)));
                }
            }
        }
    };
    /**
     * mboundView4 carries post_name. No per-property bit exists for it, so the view is only reread
     * after a whole-object change, a new view model or full invalidation.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderInfo.post_name
            String mboundView4textValue = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.orderInfo
            OrderInfo viewModelOrderInfo = null;
            // viewModel.orderInfo != null
            boolean viewModelOrderInfoJavaLangObjectNull = false;

            viewModelOrderInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrderInfoJavaLangObjectNull) {


                viewModelOrderInfo = viewModel.orderInfo;

                viewModelOrderInfoJavaLangObjectNull = (viewModelOrderInfo) != (null);
                if (viewModelOrderInfoJavaLangObjectNull) {




                    viewModelOrderInfo.setPost_name(((java.lang.String) (mboundView4textValue)));
                }
            }
        }
    };
    /**
     * mboundView5 feeds post_phone, which onChangeViewModelOrderInfo maps to bit 0x100.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderInfo.post_phone
            String mboundView5textValue = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.orderInfo
            OrderInfo viewModelOrderInfo = null;
            // viewModel.orderInfo != null
            boolean viewModelOrderInfoJavaLangObjectNull = false;

            viewModelOrderInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrderInfoJavaLangObjectNull) {


                viewModelOrderInfo = viewModel.orderInfo;

                viewModelOrderInfoJavaLangObjectNull = (viewModelOrderInfo) != (null);
                if (viewModelOrderInfoJavaLangObjectNull) {




                    viewModelOrderInfo.setPost_phone(((java.lang.String) (mboundView5textValue)));
                }
            }
        }
    };
    /**
     * mboundView6 feeds post_addr, which onChangeViewModelOrderInfo maps to bit 0x200.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orderInfo.post_addr
            String mboundView6textValue = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.orderInfo
            OrderInfo viewModelOrderInfo = null;
            // viewModel.orderInfo != null
            boolean viewModelOrderInfoJavaLangObjectNull = false;

            viewModelOrderInfoJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrderInfoJavaLangObjectNull) {


                viewModelOrderInfo = viewModel.orderInfo;

                viewModelOrderInfoJavaLangObjectNull = (viewModelOrderInfo) != (null);
                if (viewModelOrderInfoJavaLangObjectNull) {




                    viewModelOrderInfo.setPost_addr(((java.lang.String) (mboundView6textValue)));
                }
            }
        }
    };
    /**
     * mboundView7 gets the same two-way wiring as the edit fields: any change to its text is
     * copied into viewModel.discountPrice, whose changes set bit 0x2.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.discountPrice.get()
            String mboundView7textValue = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel.discountPrice != null
            boolean viewModelDiscountPriceJavaLangObjectNull = false;
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.discountPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPrice = null;

            viewModelDiscountPriceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelDiscountPriceJavaLangObjectNull) {


                viewModelDiscountPrice = viewModel.discountPrice;

                viewModelDiscountPriceJavaLangObjectNull = (viewModelDiscountPrice) != (null);
                if (viewModelDiscountPriceJavaLangObjectNull) {




                    viewModelDiscountPrice.set(((java.lang.String) (mboundView7textValue)));
                }
            }
        }
    };
    /**
     * tvNoteOrigPrice's text goes into viewModel.orignalPrice, whose changes set bit 0x10.
     */
    private InverseBindingListener tvNoteOrigPriceandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.orignalPrice.get()
            String tvNoteOrigPricetextValue = TextViewBindingAdapter.getTextString(tvNoteOrigPrice);
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel.orignalPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelOrignalPrice = null;
            // viewModel.orignalPrice != null
            boolean viewModelOrignalPriceJavaLangObjectNull = false;

            viewModelOrignalPriceJavaLangObjectNull = (viewModel) != (null);
            if (viewModelOrignalPriceJavaLangObjectNull) {


                viewModelOrignalPrice = viewModel.orignalPrice;

                viewModelOrignalPriceJavaLangObjectNull = (viewModelOrignalPrice) != (null);
                if (viewModelOrignalPriceJavaLangObjectNull) {




                    viewModelOrignalPrice.set(((java.lang.String) (tvNoteOrigPricetextValue)));
                }
            }
        }
    };
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bound views that have no id, so they are reachable only through these fields and their slots
     * 4 to 7.
     */
    @NonNull
    private final AppCompatEditText mboundView4;
    @NonNull
    private final AppCompatEditText mboundView5;
    @NonNull
    private final AppCompatEditText mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;

    static {
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor: 10 becomes the tab
        // layout, 11 the post container and 12 the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_way, 10);
        sViewsWithIds.put(R.id.ll_post, 11);
        sViewsWithIds.put(R.id.ry_master_list, 12);
    }
    /**
     * One bit per source: 0x1 chosenPlace, 0x2 discountPrice, 0x4 orderInfo as a whole, 0x8
     * editNum, 0x10 orignalPrice, 0x20 prePay, 0x40 the view model reference, 0x80 bind_phone,
     * 0x100 post_phone, 0x200 post_addr, 0x400 full invalidation. The constructor's invalidateAll
     * replaces the all-ones start value with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 13 slots, indices 0 to 12, which
        // the private constructor casts into typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the count of local observable slots, 0 to 5, that onFieldChange dispatches on. The
        // array casts after it must follow the order of the superclass constructor's view
        // parameters.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.sydelix.common.widget.tablayout.CommonTabLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clearing the binding tags frees each view's tag once its slot has been mapped.
        this.actionChoosePlace.setTag(null);
        this.actionSubmit.setTag(null);
        this.editCarNumber.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNoteOrigPrice.setTag(null);
        // invalidateAll sets 0x400, so the first executeBindings fills every view and installs all
        // eight text watchers.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x400 is contained in every mask in executeBindings, so no
            // other bit is needed for a full pass.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the typed setter. An unknown id returns false so the caller can tell
        // the variable does not belong to this layout; an object of the wrong type makes the cast
        // throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.king.move.note.NoteViewModel) variable);
        }
        else if (BR.prePay == variableId) {
            setPrePay((com.king.move.model.PrePayInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.king.move.note.NoteViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is part of every view-model mask, so the next pass rereads all fields,
            // re-registers all observers and reattaches both click commands.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPrePay(@Nullable com.king.move.model.PrePayInfo prePay) {
        this.mPrePay = prePay;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 chosenPlace, 1 discountPrice, 2
        // orderInfo, 3 editNum, 4 orignalPrice, 5 prePay. Returning true tells the base class a
        // rebind is needed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChosenPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOrderInfo((com.king.pay.OrderInfo) object, fieldId);
            case 3 :
                return onChangeViewModelEditNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOrignalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePrePay((com.king.move.model.PrePayInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChosenPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelChosenPlace, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that is the only id that marks
        // this field dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelDiscountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderInfo(com.king.pay.OrderInfo ViewModelOrderInfo, int fieldId) {
        // Example: a bind_phone change sets 0x80; in executeBindings 0x80 matches 0x7df, 0x7c4 and
        // 0x4c4, so only bind_phone is reread and only editPhone is updated, while post_phone
        // (0x544) and post_addr (0x644) are skipped. Any other property id, post_name included,
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.bind_phone) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.post_phone) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.post_addr) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditNum(androidx.databinding.ObservableField<java.lang.String> ViewModelEditNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrignalPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOrignalPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrePay(com.king.move.model.PrePayInfo PrePay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountPrice = null;
        com.king.move.note.NoteViewModel viewModel = mViewModel;
        java.lang.String viewModelChosenPlaceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelChosenPlace = null;
        java.lang.String viewModelOrderInfoPostPhone = null;
        java.lang.String viewModelOrderInfoBindPhone = null;
        java.lang.String viewModelOrderInfoPostAddr = null;
        java.lang.String viewModelOrderInfoPostName = null;
        java.lang.String viewModelOrignalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrignalPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditNum = null;
        java.lang.String viewModelEditNumGet = null;
        com.king.pay.OrderInfo viewModelOrderInfo = null;
        BindingCommand viewModelPlaceCommand = null;
        BindingCommand viewModelApplyCommand = null;

        // 0x7df covers every bit except 0x20, so a prePay change alone reads nothing in this
        // block.
        if ((dirtyFlags & 0x7dfL) != 0) {


            // Each block rereads one source when its own bit, the view-model bit 0x40 or the full
            // bit 0x400 is set; here 0x441 is 0x400 | 0x40 | 0x1.
            if ((dirtyFlags & 0x441L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chosenPlace
                    viewModelChosenPlace = viewModel.chosenPlace;
                }
                // updateRegistration points slot 0's listener at the current chosenPlace and drops
                // the one on any previous field; with a null field the slot stays unregistered and
                // the view gets null text.
                updateRegistration(0, viewModelChosenPlace);


                if (viewModelChosenPlace != null) {
                    // read viewModel.chosenPlace.get()
                    viewModelChosenPlaceGet = viewModelChosenPlace.get();
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountPrice
                    viewModelDiscountPrice = viewModel.discountPrice;
                }
                updateRegistration(1, viewModelDiscountPrice);


                if (viewModelDiscountPrice != null) {
                    // read viewModel.discountPrice.get()
                    viewModelDiscountPriceGet = viewModelDiscountPrice.get();
                }
            }
            // 0x7c4 joins the orderInfo bits 0x4, 0x80, 0x100 and 0x200 with 0x40 and 0x400, so
            // the OrderInfo is re-registered on any of its property changes before the narrower
            // masks below choose which getters to call.
            if ((dirtyFlags & 0x7c4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderInfo
                    viewModelOrderInfo = viewModel.orderInfo;
                }
                updateRegistration(2, viewModelOrderInfo);


                if ((dirtyFlags & 0x544L) != 0) {
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.post_phone
                        viewModelOrderInfoPostPhone = viewModelOrderInfo.getPost_phone();
                    }
                }
                // 0x444 has no property bit of its own, so post_name is read only on whole-object,
                // view-model or full changes.
                if ((dirtyFlags & 0x444L) != 0) {
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.post_name
                        viewModelOrderInfoPostName = viewModelOrderInfo.getPost_name();
                    }
                }
                if ((dirtyFlags & 0x4c4L) != 0) {
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.bind_phone
                        viewModelOrderInfoBindPhone = viewModelOrderInfo.getBind_phone();
                    }
                }
                if ((dirtyFlags & 0x644L) != 0) {
                    if (viewModelOrderInfo != null) {
                        // read viewModel.orderInfo.post_addr
                        viewModelOrderInfoPostAddr = viewModelOrderInfo.getPost_addr();
                    }
                }
            }
            if ((dirtyFlags & 0x448L) != 0) {

                if (viewModel != null) {
                    // read viewModel.editNum
                    viewModelEditNum = viewModel.editNum;
                }
                updateRegistration(3, viewModelEditNum);


                if (viewModelEditNum != null) {
                    // read viewModel.editNum.get()
                    viewModelEditNumGet = viewModelEditNum.get();
                }
            }
            if ((dirtyFlags & 0x450L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orignalPrice
                    viewModelOrignalPrice = viewModel.orignalPrice;
                }
                updateRegistration(4, viewModelOrignalPrice);


                if (viewModelOrignalPrice != null) {
                    // read viewModel.orignalPrice.get()
                    viewModelOrignalPriceGet = viewModelOrignalPrice.get();
                }
            }
            // The click commands depend only on the view model reference, hence the mask 0x440
            // with no field bits; a null view model leaves both commands null.
            if ((dirtyFlags & 0x440L) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeCommand and viewModel.applyCommand
                    viewModelPlaceCommand = viewModel.placeCommand;
                    viewModelApplyCommand = viewModel.applyCommand;
                }
            }
        }
        if ((dirtyFlags & 0x441L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionChoosePlace, viewModelChosenPlaceGet);
        }
        // Watchers are added only on full invalidation, here through invalidateAll. A new view
        // model does not reinstall them; the listeners read mViewModel at call time, so they
        // follow the new model anyway.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.actionChoosePlace, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, actionChoosePlaceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCarNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCarNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNoteOrigPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNoteOrigPriceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Both buttons are rebound together whenever the view model reference changes.
            ViewAdapter.onClickCommand(this.actionChoosePlace, viewModelPlaceCommand, false);
            ViewAdapter.onClickCommand(this.actionSubmit, viewModelApplyCommand, false);
        }
        if ((dirtyFlags & 0x448L) != 0) {

            // On the first pass this runs after editCarNumber's watcher is installed, so a write
            // that changes the text also calls its inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCarNumber, viewModelEditNumGet);
        }
        if ((dirtyFlags & 0x4c4L) != 0) {

            // 0x4c4 matches a bind_phone change (0x80), a whole-object orderInfo change, a new
            // view model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelOrderInfoBindPhone);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // Updated only through 0x444: whole orderInfo, new view model or full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelOrderInfoPostName);
        }
        if ((dirtyFlags & 0x544L) != 0) {

            // 0x544 adds the post_phone bit 0x100 to the whole-object, view-model and full bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelOrderInfoPostPhone);
        }
        if ((dirtyFlags & 0x644L) != 0) {

            // 0x644 adds the post_addr bit 0x200 to the whole-object, view-model and full bits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderInfoPostAddr);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            // 0x442 covers discountPrice (0x2), a new view model and full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDiscountPriceGet);
        }
        if ((dirtyFlags & 0x450L) != 0) {

            // 0x450 covers orignalPrice (0x10), a new view model and full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoteOrigPrice, viewModelOrignalPriceGet);
        }
    }
}
