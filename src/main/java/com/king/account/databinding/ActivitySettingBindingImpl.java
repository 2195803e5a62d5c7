/*
 * Keeps the settings screen's views in step with a SettingViewModel: it copies the model's text
 * fields, Boolean fields and click commands onto views, and copies edits of three text views back
 * into the model. A bit mask in mDirtyFlags records what changed. setViewModel, invalidateAll and
 * the onChangeViewModel* handlers set bits, and executeBindings takes and clears the mask, then
 * refreshes only the views tied to set bits. Each observable field is registered in its own slot
 * (0 to 5) during executeBindings, and onFieldChange receives that slot number when the field
 * later fires.
 */
package com.king.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.king.account.BR;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone, so
     * mapBindings locates every mapped view through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The number in each mboundView name is the view's slot in the array built by mapBindings;
     * slot 13 is passed to the superclass instead of being held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;

    // Inverse binding: copies the text of the view back into the view model's observable field.
    private androidx.databinding.InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView12 changes; if no view model is set, or its version
        // field is null, the edited text is not stored anywhere.
        @Override
        public void onChange() {
            // Read value from the view
            String mboundView12androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView12);
            com.king.account.setting.SettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVersion = viewModel.version;
                if (viewModelVersion != null) {
                    // Set value on observable variable
                    viewModelVersion.set(mboundView12androidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView3, writing its text into the model's nickName field, with the
     * same silent drop when the model or field is null.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read value from the view
            String mboundView3androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.king.account.setting.SettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = viewModel.nickName;
                if (viewModelNickName != null) {
                    // Set value on observable variable
                    viewModelNickName.set(mboundView3androidTextAttrChanged);
                }
            }
        }
    };
    /**
     * Same pattern for mboundView7, writing its text into the model's birthday field.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read value from the view
            String mboundView7androidTextAttrChanged = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            com.king.account.setting.SettingViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = viewModel.birthday;
                if (viewModelBirthday != null) {
                    // Set value on observable variable
                    viewModelBirthday.set(mboundView7androidTextAttrChanged);
                }
            }
        }
    };

    /**
     * Holds one bit per source of change, as listed in the flag mapping at the end of the class,
     * and is always read and written under synchronized(this). Starting at -1 marks everything
     * dirty, but the constructor replaces it with 0x80 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings to collect 14 views (slots 0 to 13) from the inflated hierarchy, then
     * delegates to the private constructor.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding can listen to, matching slots 0 to
        // 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find each view, so they don't stay on the views
        // after binding.
        this.actionExitLogin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pass fills every view and installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Setting only 0x80 is enough for a full refresh, because every mask tested in executeBindings
     * includes that bit; for example, 0x80 & 0xc1 is nonzero, so all blocks run. The plain
     * assignment also drops any pending bits, which the full pass covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit, including the full-rebind bit, is still waiting for
     * executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves the binding unchanged and returns false,
     * telling the caller the variable doesn't belong to this layout. The cast assumes the value is
     * a SettingViewModel or null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.king.account.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass reread every command and observable field from the new model,
     * since each mask in executeBindings contains 0x40. Passing null makes that pass bind null
     * text, null commands and false check states.
     */
    @Override
    public void setViewModel(@Nullable com.king.account.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives the slot number that updateRegistration gave the field that fired: slots 0 to 5 are
     * birthday, version, status, man, nickName and woman. A true result tells the base class the
     * change was recorded and a rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMan((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWoman((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification, which an ObservableField sends when its value is set, sets bit
     * 0x1; other field ids are ignored. The five handlers below follow the same rule with bits 0x2
     * to 0x20.
     */
    private boolean onChangeViewModelBirthday(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMan(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelMan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWoman(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelWoman, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes views for whatever bits were set since the last pass. Values are first read from
     * the model into locals and then pushed to views. Each group of view updates is guarded by the
     * same mask as its reads, so a view is written only when its source was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it under the lock, so a field that fires while this method
        // runs sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        java.lang.String viewModelStatusGet = null;
        java.lang.String viewModelVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthday = null;
        boolean viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet = false;
        // Reads the model once into a local, so the whole pass uses the same model even if
        // setViewModel runs during it.
        com.king.account.setting.SettingViewModel viewModel = mViewModel;
        com.sydelix.libbase.binding.BindingCommand viewModelExitCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelSetPwdCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelMan = null;
        java.lang.String viewModelBirthdayGet = null;
        java.lang.Boolean viewModelManGet = null;
        boolean viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet = false;
        com.sydelix.libbase.binding.BindingCommand viewModelManComand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelGetChooseGender = null;
        boolean viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet1 = false;
        com.sydelix.libbase.binding.BindingCommand viewModelWomanComand = null;
        java.lang.Boolean viewModelWomanGet = null;
        boolean viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        com.sydelix.libbase.binding.BindingCommand viewModelCheckVersionCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelWoman = null;
        com.sydelix.libbase.binding.BindingCommand viewModelEmotionStateCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelChooseBirth = null;
        com.sydelix.libbase.binding.BindingCommand viewModelNickNameCommand1 = null;
        com.sydelix.libbase.binding.BindingCommand viewModelAboutUsCommand = null;

        // 0xff covers bits 0 to 7, meaning any field, the model or a full rebind; without one of
        // these, no values are read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc0 means model changed or full rebind; commands are plain references rather than
            // observables, so they are reread only then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickNameCommand
                        viewModelNickNameCommand1 = viewModel.nickNameCommand;
                        // read viewModel.exitCommand
                        viewModelExitCommand = viewModel.exitCommand;
                        // read viewModel.chooseBirth
                        viewModelChooseBirth = viewModel.chooseBirth;
                        // read viewModel.setPwdCommand
                        viewModelSetPwdCommand = viewModel.setPwdCommand;
                        // read viewModel.emotionStateCommand
                        viewModelEmotionStateCommand = viewModel.emotionStateCommand;
                        // read viewModel.womanComand
                        viewModelWomanComand = viewModel.womanComand;
                        // read viewModel.aboutUsCommand
                        viewModelAboutUsCommand = viewModel.aboutUsCommand;
                        // read viewModel.manComand
                        viewModelManComand = viewModel.manComand;
                        // read viewModel.checkVersionCommand
                        viewModelCheckVersionCommand = viewModel.checkVersionCommand;
                        // read viewModel.getChooseGender
                        viewModelGetChooseGender = viewModel.getChooseGender;
                    }
            }
            // Mask 0xc1 means full rebind, model changed, or birthday fired. Example: after
            // birthday.set(...), only 0x1 is set, so this block and the matching setText on
            // mboundView7 run, while blocks such as 0xc2 skip because 0x1 & 0xc2 is 0.
            if ((dirtyFlags & 0xc1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.birthday;
                    }
                    // Registers slot 0 on the field object the model holds now, moving the
                    // listener if the model or its field was replaced and dropping it when the
                    // field is null.
                    updateRegistration(0, viewModelBirthday);


                    if (viewModelBirthday != null) {
                        // read viewModel.birthday.get()
                        viewModelBirthdayGet = viewModelBirthday.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    updateRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatus = viewModel.status;
                    }
                    updateRegistration(2, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.status.get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Slot 3 listens to man; safeUnbox below turns a null Boolean into false, so an unset
            // man field counts as not chosen.
            if ((dirtyFlags & 0xc8L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.man
                        viewModelMan = viewModel.man;
                    }
                    updateRegistration(3, viewModelMan);


                    if (viewModelMan != null) {
                        // read viewModel.man.get()
                        viewModelManGet = viewModelMan.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.man.get())
                    viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelManGet);
                // Records which way the man value went in the local flag copy: 0x800 for true,
                // 0x400 for false.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.man.get())
                viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet1 = !viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.nickName;
                    }
                    updateRegistration(4, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            // Mask 0xe0 pairs the woman bit 0x20 with model change and full rebind; the steps
            // mirror the man block, using slot 5 and bits 0x200 and 0x100.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.woman
                        viewModelWoman = viewModel.woman;
                    }
                    updateRegistration(5, viewModelWoman);


                    if (viewModelWoman != null) {
                        // read viewModel.woman.get()
                        viewModelWomanGet = viewModelWoman.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.woman.get())
                    viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWomanGet);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.woman.get())
                viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet1 = !viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet;
            }
        }
        // Wires commands only when the model changed or on a full rebind, matching the pass that
        // read them; with no model, each view gets a null command.
        if ((dirtyFlags & 0xc0L) != 0) {

            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.actionExitLogin, viewModelExitCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView10, viewModelSetPwdCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView11, viewModelAboutUsCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView12, viewModelCheckVersionCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView2, viewModelNickNameCommand1, false);
            // Each gender box gets two commands: one for check-state changes, plus the shared
            // getChooseGender click command, which is also bound to mboundView5.
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.mboundView4, viewModelManComand);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView4, viewModelGetChooseGender, false);
            com.sydelix.libbase.adpater.CheckAdapter.setCheckedChanged(this.mboundView5, viewModelWomanComand);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView5, viewModelGetChooseGender, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView6, viewModelChooseBirth, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView8, viewModelEmotionStateCommand, false);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelVersionGet);
        }
        // Installs the text watchers that feed the inverse listeners only on a full rebind,
        // meaning at construction or after invalidateAll. A model change alone keeps the existing
        // watchers, which read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView12, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNickNameGet);
        }
        // A chosen box is made unclickable: with man true, setClickable gets false, so a tap can't
        // toggle it; with man null or false, the box stays clickable and setChecked receives
        // false.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setClickable(viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet1);
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.mboundView4, viewModelManAndroidDatabindingViewDataBindingSafeUnboxViewModelManGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setClickable(viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet1);
            com.sydelix.libbase.adpater.CheckAdapter.setChecked(this.mboundView5, viewModelWomanAndroidDatabindingViewDataBindingSafeUnboxViewModelWomanGet);
        }
        // Pushes birthday into mboundView7, the same view whose watcher writes its text back into
        // birthday.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelBirthdayGet);
        }
        // Shows status in mboundView9, which has no watcher, so this value only flows from model
        // to view.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStatusGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.birthday
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.status
        flag 3 (0x8L): viewModel.man
        flag 4 (0x10L): viewModel.nickName
        flag 5 (0x20L): viewModel.woman
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
        flag 8 (0x100L): viewModel.woman.get() is false
        flag 9 (0x200L): viewModel.woman.get() is true
        flag 10 (0x400L): viewModel.man.get() is false
        flag 11 (0x800L): viewModel.man.get() is true
    flag mapping end*/
}
