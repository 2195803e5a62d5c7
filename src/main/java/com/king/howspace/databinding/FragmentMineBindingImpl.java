/*
 * Binds the views of the mine layout to a MineViewModel and an AdInfo, and writes edits of one
 * text view back into the view model's nickname field. State is a bitmask in mDirtyFlags: setters
 * and the change callbacks from observed objects set bits and request a rebind, and
 * executeBindings takes and clears the mask under the lock, then reapplies only the groups of
 * views whose bits are set. Observed objects are registered by local id: 0 for the AdInfo and 1
 * for viewModel.nickname, which is registered again each time the view model or the nickname
 * changes.
 */
package com.king.howspace.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.king.howspace.R;
import com.king.howspace.main.mine.MineViewModel;
import com.king.move.model.AdInfo;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; their slots 16 and 17 come after the
        // bound views 0 to 15 in the 18-slot array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.iv_arrow, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text of mboundView2 changes and copies that text into viewModel.nickname,
        // doing nothing when the view model or its nickname field is null. When the value changes,
        // the set fires the nickname change callback, which sets bit 0x2 and reruns setText on the
        // same view. TextViewBindingAdapter.setText leaves the view alone when the text is equal,
        // so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickname.get()
            //         is viewModel.nickname.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            MineViewModel viewModel = mViewModel;
            // viewModel.nickname != null
            boolean viewModelNicknameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickname
            androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNickname = viewModel.nickname;

                viewModelNicknameJavaLangObjectNull = (viewModelNickname) != (null);
                if (viewModelNicknameJavaLangObjectNull) {

                    viewModelNickname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State field.
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view and fills an 18-slot array (indexes 0 to 17) with views by
     * binding index, including the two id-only views listed in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * The base receives 2 as the count of local observable ids (0 and 1), and the five views it
     * exposes as fields come from slots 3, 17, 14, 16 and 1.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[17], (android.widget.RelativeLayout) bindings[14], (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.sydelix.common.widget.CircleImageView) bindings[1]
            );
        // Clears the tag that each bound view carries from the layout, which mapBindings used to
        // locate it.
        this.ivActionSetting.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlWebLayout.setTag(null);
        this.userAvatar.setTag(null);
        // setRootTag ties the root view to this binding object.
        setRootTag(root);
        // Sets only bit 0x10, which every group check in executeBindings includes, so the first
        // pass applies everything, including the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x10 alone already covers
                // every group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setAdInfo((AdInfo) variable);
        }
        else if (1 == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdInfo(@Nullable AdInfo AdInfo) {
        // Registers the new AdInfo under local id 0 before storing it, so its property changes
        // reach onChangeAdInfo; bit 0x1 then makes the next pass read the URL name again.
        updateRegistration(0, AdInfo);
        this.mAdInfo = AdInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MineViewModel ViewModel) {
        // The view model itself is not observed; only its nickname field is, and executeBindings
        // registers it once it sees bit 0x4. Bit 0x4 lies in both the 0x16 and 0x14 masks, so a
        // new view model rebinds the nickname text and all click commands.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes change callbacks by the local id they were registered under (0 for AdInfo, 1 for
        // nickname). Returning true asks the base for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdInfo((AdInfo) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdInfo(AdInfo AdInfo, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1, while property id 4 sets 0x8.
        // Both bits fall only in the 0x19 mask, so either one rereads just the URL name text; any
        // other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(ObservableField<String> ViewModelNickname, int fieldId) {
        // Only whole-field notifications (id 0) count here. Bit 0x2 is in 0x16 but not in 0x14, so
        // a nickname change updates the nickname text without rebinding the click commands.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and zeroes it inside the lock, so a change that arrives while views are
        // being updated sets fresh bits for a later pass instead of being lost. Example: after
        // setViewModel alone the mask is 0x4. Since 0x4 & 0x16 and 0x4 & 0x14 are nonzero, the
        // commands, the nickname registration and the nickname text are redone. Since 0x4 & 0x19
        // and 0x4 & 0x10 are zero, the URL name and the text watcher stay as they are.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sydelix.libbase.binding.BindingCommand viewModelOrderCanceledCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelSetttingCommand = null;
        java.lang.String viewModelNicknameGet = null;
        com.sydelix.libbase.binding.BindingCommand viewModelPickerCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelProofCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelAskCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelRecordCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelOrderServiceCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelWebCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelNoteCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelOrderCommentCommand = null;
        java.lang.String urlName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        com.sydelix.libbase.binding.BindingCommand viewModelOrderCommand = null;
        // Fields are copied to locals once, so every group in this pass sees the same AdInfo and
        // view model.
        AdInfo adInfo = mAdInfo;
        com.sydelix.libbase.binding.BindingCommand viewModelChatCommand = null;
        com.sydelix.libbase.binding.BindingCommand viewModelListContactCommand = null;
        MineViewModel viewModel = mViewModel;

        // 0x19 is 0x10 | 0x08 | 0x01: a full invalidation or either kind of AdInfo change.
        if ((dirtyFlags & 0x19L) != 0) {

                // With a null AdInfo, urlName stays null and the text view below is given null
                // text.
                if (adInfo != null) {
                    // read adInfo.getUrl_name()
                    urlName = adInfo.getUrl_name();
                }
        }
        // 0x16 is 0x10 | 0x04 | 0x02: a full invalidation, a new view model, or a nickname change.
        if ((dirtyFlags & 0x16L) != 0) {

                // The commands are read again only for 0x14 (invalidation or a new view model). A
                // nickname change alone leaves them null here, and they are not applied below in
                // that case either.
                if (((dirtyFlags & 0x14L) != 0) && (viewModel != null)) {

                    // read viewModel.setttingCommand
                    viewModelSetttingCommand = viewModel.setttingCommand;
                    // read viewModel.chatCommand
                    viewModelChatCommand = viewModel.chatCommand;
                    // read viewModel.askCommand
                    viewModelAskCommand = viewModel.askCommand;
                    // read viewModel.recordCommand
                    viewModelRecordCommand = viewModel.recordCommand;
                    // read viewModel.noteCommand
                    viewModelNoteCommand = viewModel.noteCommand;
                    // read viewModel.orderCommand
                    viewModelOrderCommand = viewModel.orderCommand;
                    // read viewModel.orderServiceCommand
                    viewModelOrderServiceCommand = viewModel.orderServiceCommand;
                    // read viewModel.orderCommentCommand
                    viewModelOrderCommentCommand = viewModel.orderCommentCommand;
                    // read viewModel.orderCanceledCommand
                    viewModelOrderCanceledCommand = viewModel.orderCanceledCommand;
                    // read viewModel.listContactCommand
                    viewModelListContactCommand = viewModel.listContactCommand;
                    // read viewModel.proofCommand
                    viewModelProofCommand = viewModel.proofCommand;
                    // read viewModel.webCommand
                    viewModelWebCommand = viewModel.webCommand;
                    // read viewModel.pickerCommand
                    viewModelPickerCommand = viewModel.pickerCommand;
                }

                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Registering under id 1 each time this group runs moves observation to the
                // current view model's nickname field. With a null view model it registers null,
                // which stops observing the old field.
                updateRegistration(1, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    viewModelNicknameGet = viewModelNickname.get();
                }
        }
        // Reapplies all thirteen click commands; with a null view model, each view gets a null
        // command.
        if ((dirtyFlags & 0x14L) != 0) {

            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.ivActionSetting, viewModelSetttingCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView10, viewModelChatCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView11, viewModelAskCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView12, viewModelRecordCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView13, viewModelNoteCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView4, viewModelOrderCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView5, viewModelOrderServiceCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView6, viewModelOrderCommentCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView7, viewModelOrderCanceledCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView8, viewModelListContactCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.mboundView9, viewModelProofCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.rlWebLayout, viewModelWebCommand, false);
            com.sydelix.libbase.adpater.ViewAdapter.onClickCommand(this.userAvatar, viewModelPickerCommand, false);
        }
        // Uses the same 0x19 mask as the read above, so the text is written only when urlName was
        // just read.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, urlName);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNicknameGet);
        }
        // The watcher that feeds mboundView2androidTextAttrChanged is installed only after
        // invalidateAll, not on each nickname change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // flag mapping
        //  0: adInfo
        //  1: viewModel.nickname
        //  flag mapping end
}
