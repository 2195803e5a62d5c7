/*
 * Screen for ordering a move sticker, either mailed (tab 0) or printed by the user (tab 1). init
 * builds the tabs, the remark list and an upper-casing watcher on the car-number field, then
 * starts the price load. The getComment observer binds the prices and fills the remarks. Choosing
 * a tab copies the matching price pair into the view model's display strings and sets the order's
 * amount and post flag. A view model event resets the tabs to mailed, and an RxBus event of 0
 * closes the screen.
 */
package com.king.move.note;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.widget.GTextWatcher;
import com.sydelix.common.widget.tablayout.CustomTabEntity;
import com.sydelix.common.widget.tablayout.OnTabSelectListener;
import com.sydelix.common.widget.tablayout.TabEntity;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.databinding.ActivityNoteBinding;

import java.util.ArrayList;

@Route(path = "/note/act/note")
public class GetNoteActivity extends BaseMvvmActivity<ActivityNoteBinding, NoteViewModel> {
    /**
     * Order matters, because the tab listener treats position 0 as mailed and shows the address
     * block only for it.
     */
    private String mTitles[] = new String[]{"官方寄送", "自行打印"};
    private MasteAdapter masteAdapter;

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected NoteViewModel initViewModel() {
        return VMProviders(this, NoteViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected void subscribe(NoteViewModel mViewModel) {
        super.subscribe(mViewModel);
        mViewModel.getComment().observe(this,prePayInfo -> {
            getViewBinding().setPrePay(prePayInfo);
            // Uses masteAdapter, which init creates before it starts the price load.
            masteAdapter.setNewData(prePayInfo.getWord());
        });

        mViewModel.postEvent.pSwitchEvent.observe(this,aBoolean->{
            getViewBinding().tabWay.setCurrentTab(0);
        });
    }

    @Override
    protected void handleRxBusEvent(Integer position) {
        super.handleRxBusEvent(position);
        // The isFinishing check keeps a repeated event from finishing the screen twice.
        if (position==0&&!isFinishing()){
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 110 returns the chosen place under extra "choose". A result without an Intent is
        // ignored.
        if (requestCode==110 && data != null){
            String chooseName = data.getStringExtra("choose");
            getViewBinding().actionChoosePlace.setText(chooseName);
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>(2);
        for (int i = 0; i < mTitles.length; i++) {
            tabs.add(new TabEntity(mTitles[i], 0, 0));
        }
        getViewBinding().tabWay.setTabData(tabs);
        getViewBinding().tabWay.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Before the prices load, commentListData is null and only the address block is
                // toggled. For example, with post prices 12 and 10, tab 0 shows ￥12.0 and ￥10.0
                // and sets the amount to 10.
                if (position == 0) {
                    if (getViewModel().commentListData.getValue() != null) {
                        getViewModel().orderInfo.setPost(true);
                        getViewModel().orignalPrice.set("￥" + getViewModel().commentListData.getValue().getPostOrgPrice());
                        getViewModel().discountPrice.set("￥" + getViewModel().commentListData.getValue().getPostDctPrice());
                        getViewModel().orderInfo.setPay_cash(getViewModel().commentListData.getValue().getPostDctPrice());
                    }
                    getViewBinding().llPost.setVisibility(View.VISIBLE);
                } else {
                    if (getViewModel().commentListData.getValue() != null) {
                        getViewModel().orderInfo.setPost(false);
                        getViewModel().orignalPrice.set("￥" + getViewModel().commentListData.getValue().getOriginalPrice());
                        getViewModel().discountPrice.set("￥" + getViewModel().commentListData.getValue().getDiscountPrice());
                        getViewModel().orderInfo.setPay_cash(getViewModel().commentListData.getValue().getDiscountPrice());
                    }
                    getViewBinding().llPost.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });


        getViewBinding().ryMasterList.setLayoutManager(new LinearLayoutManager(this));
        masteAdapter = new MasteAdapter();
        masteAdapter.setEnableLoadMore(false);
        getViewBinding().ryMasterList.setAdapter(masteAdapter);

        getViewModel().getPrePayInfo();

        getViewBinding().editCarNumber.addTextChangedListener(new GTextWatcher() {
            @Override
            protected void afterChanged(Editable editable) {
                if (editable.toString().trim().length() > 0) {
                    // The watcher detaches before setText, which would otherwise call afterChanged
                    // again without end. The cursor index is saved because setText resets it.
                    // Blank input is skipped.
                    getViewBinding().editCarNumber.removeTextChangedListener(this);
                    int index = getViewBinding().editCarNumber.getSelectionStart();
                    getViewBinding().editCarNumber.setText(editable.toString().toUpperCase());
                    getViewBinding().editCarNumber.setSelection(index);
                    getViewBinding().editCarNumber.addTextChangedListener(this);
                }
            }
        });

        // ANTI_ALIAS is included because setFlags replaces every existing paint flag, not just
        // adds one.
        getViewBinding().tvNoteOrigPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }


}
