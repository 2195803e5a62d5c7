/*
 * Shows a four-column grid of places and returns the user's choice to the screen that opened it.
 * The adapter is created in init; the place list comes from SelectViewModel through the LiveData
 * observed in subscribe. Tapping a place opens a BottomListDialog for one more key. The place
 * followed by that key goes back to the caller as the "choose" extra with RESULT_OK, and the
 * activity then finishes.
 */
package com.sydelix.modulepicker.car;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.libbase.widget.DividerItemDecoration;
import com.sydelix.modulepicker.BottomListDialog;
import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.adapter.SelectPlaceAdapter;
import com.sydelix.modulepicker.databinding.ActivitySelectPlaceBinding;

@Route(path = "/select/act/place")
public class SelectPlaceActivity extends BaseMvvmActivity<ActivitySelectPlaceBinding, SelectViewModel> {

    private SelectPlaceAdapter selectPlaceAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_place;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);

        // Four cells per row, filled row by row, with rows scrolling vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);

        getViewBinding().ryPlace.setLayoutManager(layoutManager);
        getViewBinding().ryPlace.addItemDecoration(new DividerItemDecoration(2, Color.parseColor("#cccccc"), 1, 0, 0));
        selectPlaceAdapter = new SelectPlaceAdapter(this);
        getViewBinding().ryPlace.setAdapter(selectPlaceAdapter);

        // The tapped place is copied into a fresh builder, so each tap starts a new result string
        // rather than adding to an earlier one.
        selectPlaceAdapter.setOnItemOnclickListener(place -> {

            StringBuilder builder = new StringBuilder().append(place);
            new BottomListDialog.Builder(SelectPlaceActivity.this)
                    .setKeyListener(new BottomListDialog.OnVehicleKeyListener() {
                        @Override
                        public void onVehicleKeyUp(String number) {

                            // The key is appended after the place, so place "A" followed by key
                            // "7" yields "A7" as the result.
                            builder.append(number);
                            Intent data = new Intent();
                            data.putExtra("choose",builder.toString());
                            // The caller reads the result under the "choose" key; finishing right
                            // after sending it closes the picker.
                            setResult(RESULT_OK,data);
                            finish();
                        }
                    }).build();
        });
    }

    @Override
    protected SelectViewModel initViewModel() {
        return VMProviders(this, SelectViewModel.class);
    }

    @Override
    protected void subscribe(SelectViewModel viewModel) {
        super.subscribe(viewModel);
        // The observer follows this activity's lifecycle; the null check drops any list that
        // arrives while the adapter field is still unset.
        viewModel.getPlaceData().observe(this, placeInfos -> {
            if (selectPlaceAdapter != null) {
                selectPlaceAdapter.setData(placeInfos);
            }
        });
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }
}
